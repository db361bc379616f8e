/*
 * Hides the soft keyboard of one activity; getInstance wraps the activity in a new object on each
 * call, and hide asks the input method service to close the keyboard attached to that activity's
 * window.
 */
package user.westrip.com.newframe.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘
 */
public class KeyBoardUtil {

    private final Activity activity;

    private KeyBoardUtil(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardUtil getInstance(Activity activity) {
        return new KeyBoardUtil(activity);
    }

    /**
     * Closes the soft keyboard of the activity's window, if it is open.
     */
    public void hide() {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token that the
            // keyboard is tied to.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
