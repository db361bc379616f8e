package user.westrip.com.widget;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow for the app's popups. On Android 7.0 and later a MATCH_PARENT popup shown with
 * showAsDropDown covers the whole screen, anchor included; here it is cut to the space below the
 * anchor, as it is on older versions.
 */
public class PopupWindowCompat extends PopupWindow {

    public PopupWindowCompat(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
