package user.westrip.com.adapter;

/**
 * Item views implement this. Data arrives as Object and must be cast by the implementation.
 */
public interface XyjViewBehavior {
    /**
     * 更新view内容
     * @param data
     */
    void update(Object data);
}
