// Stand-in for LitePal (org.litepal), not served here: the query that LitePal.where(...) builds.
package org.litepal;

import java.util.List;

import org.litepal.crud.ModelTable;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** Reads the matching rows back into new instances of the model class. */
    public <T> List<T> find(Class<T> modelClass) {
        return ModelTable.find(modelClass, conditions);
    }
}
