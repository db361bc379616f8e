package user.westrip.com.widget;

/**
 * Vertical scroll offsets of a web view: the new one, then the previous one.
 */
public interface ScrollListener {
    void onScroll(int scrollY, int oldScrollY);
}
