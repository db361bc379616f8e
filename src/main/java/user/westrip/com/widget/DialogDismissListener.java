package user.westrip.com.widget;

/**
 * A dialog was dismissed without its confirm button.
 */
public interface DialogDismissListener {
    void ondismissListener();
}
