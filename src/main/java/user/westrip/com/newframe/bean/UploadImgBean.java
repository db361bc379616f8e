package user.westrip.com.newframe.bean;

/**
 * One uploaded comment picture, sent in commentPicList: its address and its place (1..n).
 */
public class UploadImgBean {

    private String picUrl;
    private int picId;

    public UploadImgBean(String picUrl, int picId) {
        this.picUrl = picUrl;
        this.picId = picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }
}
