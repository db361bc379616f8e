package user.westrip.com.widget;

import android.view.View;

/**
 * The name the older popups use for {@link PopupWindowCompat}; it behaves the same.
 */
public class CompatPopupWindow extends PopupWindowCompat {

    public CompatPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
