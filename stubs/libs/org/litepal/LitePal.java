// Stand-in for LitePal (org.litepal), not served here: the static entry point the app calls,
// over Android's own SQLite (one table per model class, values always bound as parameters).
package org.litepal;

import android.content.Context;

import org.litepal.crud.ModelTable;

public class LitePal {

    private static Context context;

    /** Must run once (in the Application) before any query or save. */
    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * conditions[0] is the where clause with "?" placeholders; the rest are its values, e.g.
     * where("userChannelId = ?", id).
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** Deletes the rows of the model's table that match the conditions, all rows if none given. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return ModelTable.deleteAll(modelClass, conditions);
    }
}
