package user.westrip.com.newframe.bean;

/**
 * Web page message type 22: share a page. The argument comes under the key "sorce".
 */
public class ShareJsBean {

    private SorceBean sorce;

    public SorceBean getSorce() {
        return sorce;
    }

    public static class SorceBean {

        private String title;
        private String desc;
        private String picUrl;
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
