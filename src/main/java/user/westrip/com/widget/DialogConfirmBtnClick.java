package user.westrip.com.widget;

/**
 * Click on a dialog button.
 */
public interface DialogConfirmBtnClick {
    void click();
}
