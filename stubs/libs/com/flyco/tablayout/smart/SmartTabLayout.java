// Stand-in for the app's own fork of FlycoTabLayout (com.flyco.tablayout.smart.SmartTabLayout), which no
// registry serves. The app only implements its TabProvider (the view made for each tab of a pager); nothing
// lays tabs out with it.
package com.flyco.tablayout.smart;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class SmartTabLayout extends HorizontalScrollView {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface TabProvider {
        View createTabView(ViewGroup container, int position, PagerAdapter adapter);
    }
}
