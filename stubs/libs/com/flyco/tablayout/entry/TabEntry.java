// Stand-in for the app's own fork of FlycoTabLayout (com.flyco.tablayout.entry.TabEntry), which no registry
// serves: a tab with a title.
package com.flyco.tablayout.entry;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntry implements CustomTabEntity {

    private final String title;

    public TabEntry(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
