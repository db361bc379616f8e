package user.westrip.com.newframe.bean.home_bean;

/**
 * One fixed entry of the home page's recommend row, built on the client: its title, picture and
 * the page it opens (empty for none).
 */
public class HomeRecommend {

    private String title;
    private int imgRes;
    private String linkUrl;

    public HomeRecommend(String title, int imgRes, String linkUrl) {
        this.title = title;
        this.imgRes = imgRes;
        this.linkUrl = linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
