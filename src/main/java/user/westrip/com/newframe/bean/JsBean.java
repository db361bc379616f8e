package user.westrip.com.newframe.bean;

/**
 * A message posted by the web page through JsInterface.postMessage: type says what the page
 * asks for, source carries its argument, whose shape depends on the type (an id, or an object
 * that CityJsBean, NearJsBean, ShareJsBean, MapJsBean or LineJsBean read).
 */
public class JsBean {

    private int type;
    private Object source;

    public int getType() {
        return type;
    }

    public Object getSource() {
        return source;
    }
}
