/*
 * Extends the AppBarLayout behavior so that a fling in progress can be cut short. The two-argument
 * constructor creates an OverScroller and uses reflection to place it in the field named mScroller
 * two classes up, keeping its own reference to it. onNestedPreScroll then aborts that scroller
 * when new nested scrolling arrives, and it stops non-touch scrolling once the top offset reaches
 * 0. Both steps run before the call passes on to the base class. If the reflection throws, the
 * exception is swallowed and the base class never sees this scroller.
 */
package user.westrip.com.newframe.moudules.home;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    /**
     * Shared with the base class only when the reflective set succeeds; null when the no-argument
     * constructor was used.
     */
    private OverScroller mScroller;

    /**
     * Creates no scroller, so onNestedPreScroll skips the abort step for instances built this way.
     */
    public CustomBehavior() {}

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);//用自己的scroller替换父类私有的mScroller，以便能停止fling
    }

    private void getParentScroller(Context context) {
        // Guards against creating a second scroller if this is called again.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // The lookup climbs exactly two levels from the runtime class, and getDeclaredField
            // does not search further, so the field must be declared at that level.
            Field declaredField
                    = this.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(this, mScroller);
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                  View target, int dx, int dy, int[] consumed, int type) {
        // computeScrollOffset returns true while the scroller's animation is still running, so
        // only a live fling is aborted.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();//在滑动过程中，如果再触发滚动要把上一次的滚动给停止掉。
        }
        //fling产生的滚动中，AppBarLayout已完全展开时停止嵌套滚动，不再分发滚动事件。
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Every branch just breaks, so each action reaches the base handler unchanged.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }
        return super.onTouchEvent(parent, child, ev);
    }
}
