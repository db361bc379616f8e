/*
 * Click listener that passes a click on to onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed since the last click it passed on.
 */
package user.westrip.com.newframe.view.nodoubleclick;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private long lastClickTime = 0;
    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public void onClick(View v) {
        long curClickTime = Calendar.getInstance().getTimeInMillis();
        // The comparison is strict, and lastClickTime moves only on accepted clicks: a click at
        // 5000 is accepted, 5600 is ignored, 6001 is accepted.
        if (curClickTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            onNoDoubleClick(v);//给子类执行
        }
    }

    /**
     * 没有连续点击，在子类中执行
     * @param v
     */
    protected abstract void onNoDoubleClick(View v);
}
