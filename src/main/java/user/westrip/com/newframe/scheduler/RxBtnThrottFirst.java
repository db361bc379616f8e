/*
 * Supplies a transformer for compose() that lets the first event through and drops any others that
 * arrive within the next 1000 ms.
 */
package user.westrip.com.newframe.scheduler;

import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

/**
 * Description：限制按钮的间隔时间
 *
 */

public class RxBtnThrottFirst {


    /**
     * 防止重复提交
     */
    public static <T> ObservableTransformer<T, T> setRxBtnThrottFirst() {
        return upstream -> upstream.throttleFirst(1000, TimeUnit.MILLISECONDS);
    }
}
