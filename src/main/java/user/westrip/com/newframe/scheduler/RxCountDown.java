/*
 * Runs a countdown that ticks once per second and reports each remaining value and the finish
 * through an optional CountDownCallBack. countdown subscribes to an interval stream and keeps its
 * Disposable, so onFinishCountDown can stop it early. The callback field is read on every tick, so
 * it may be set before or after the countdown starts.
 */
package user.westrip.com.newframe.scheduler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Description：倒计时的时间
 */

public class RxCountDown {
    private Disposable disposable;

    public void countdown(final int time) {
        // interval emits 0, 1, 2 and so on, with the first tick after one second; take(time + 1)
        // and the map turn this into time down to 0, so time 3 yields 3, 2, 1, 0 and then
        // onComplete, all delivered on the Android main thread.
        Observable.interval(1, TimeUnit.SECONDS)//每隔一秒发送一条数据
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .take(time + 1)//设置总共发送的次数
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return (int) (time - aLong);
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each call to countdown stores its own handle here, replacing any earlier
                        // one.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer value) {

                        if (countDownCallBack != null)
                            countDownCallBack.CountDownNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only disposes the stream; CountDownComplete is not called.
                        onFinishCountDown();
                    }

                    @Override
                    public void onComplete() {
                        if (countDownCallBack != null)
                            countDownCallBack.CountDownComplete();
                    }
                });
    }

    private CountDownCallBack countDownCallBack;

    public void setCountDownCallBack(CountDownCallBack countDownCallBack) {
        this.countDownCallBack = countDownCallBack;
    }

    public interface CountDownCallBack {
        void CountDownNext(int value);

        void CountDownComplete();
    }

    public void onFinishCountDown() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
