package user.westrip.com.newframe.scheduler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for RxView.clicks(view).subscribe(...): callers override only onNext. It does no
 * throttling of its own, because onNext is the method callers replace; a stream that must drop
 * double taps composes RxBtnThrottFirst.setRxBtnThrottFirst() before subscribing.
 */
public abstract class RxClickObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
