package user.westrip.com.newframe.base;

/**
 * Presenter base. The screen that creates the presenter in initPresenter() writes itself into
 * view right after, so subclasses only read it (from their JsonCallbacks).
 */
public class BasePresent<V> {

    protected V view;
}
