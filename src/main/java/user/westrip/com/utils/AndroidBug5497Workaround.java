/*
 * Resizes an activity's content child to follow the visible window area, so the layout shrinks
 * when the soft keyboard covers part of the screen. assistActivity registers a global layout
 * listener on the first child of android.R.id.content. On each layout pass, the bottom of the
 * visible display frame is compared with the last seen value. When it changes, the child's layout
 * params height is set and a new layout is requested.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround
{
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always applies a height.
     */
    private int usableHeightPrevious;

    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity(Activity activity)
    {
        // The instance is not stored; the registered listener keeps it alive.
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity)
    {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Must run after setContentView, because the content FrameLayout needs a child to attach
        // to.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            public void onGlobalLayout()
            {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent()
    {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious)
        {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root height 2000, visible bottom 1200, difference 800 > 500, so the height
            // becomes 1200. With a bottom of 1900, the difference of 100 is small, so the full
            // 2000 is used.
            if (heightDifference > (usableHeightSansKeyboard / 4))
            {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else
            {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Remembered so repeated layout passes with an unchanged frame do no work and cause no
            // layout loop.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight()
    {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses the frame's bottom edge, not its height, so the area above the frame top still
        // counts as usable.
        return r.bottom;

    }
}
