package user.westrip.com.newframe.base;

/**
 * View side of the newframe MVP screens. NewBaseAcitvity and NewBaseFragment implement every
 * method, so a screen's own view interface only adds its data callbacks.
 */
public interface BaseView {

    void toast(CharSequence msg);

    void showProgress();

    void hideProgress();

    void showErrorLayout();

    void hideErrorLayout();

    void showNullLayout();

    void hideNullLayout();

    /**
     * A request answered with a code other than "200". The argument is the server's desc text.
     */
    void getDataHttpFail(String error);
}
