/*
 * Models a tag list response: a code, an untyped desc, and a list of tag entries with ids, name,
 * type, order, a delete flag, and long create and update times.
 */
package user.westrip.com.data.bean;

import java.util.List;

public class HomeTagBean {

    public int code;
    public Object desc;
    public List<DataBean> data;

    public static class DataBean {
        public long createTime;
        public boolean isDel;
        public String nativeTagId;
        public Object opUserId;
        public Object opUserName;
        public int orderId;
        public String tagName;
        public int tagType;
        public long updateTime;
        public Object wegonativeTagId;
    }
}
