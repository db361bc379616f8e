package user.westrip.com.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The side bar of the new pick-up and drop-off pages. It works as {@link SideBar}; these pages
 * give it no letter TextView.
 */
public class SideBarNew extends SideBar {

    public SideBarNew(Context context) {
        super(context);
    }

    public SideBarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
