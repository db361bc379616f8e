// Stand-in for LitePal (org.litepal), not served here: the base class of the app's models;
// save() writes the object as a new row of its class's table in Android's own SQLite.
package org.litepal.crud;

public class LitePalSupport {

    /** Row id given by save(); transient so that Gson and the column scan skip it. */
    transient long baseObjId;

    /** Inserts this object's fields as a new row. */
    public boolean save() {
        baseObjId = ModelTable.insert(this);
        return baseObjId > 0;
    }
}
