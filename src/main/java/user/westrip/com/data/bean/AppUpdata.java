package user.westrip.com.data.bean;

/**
 * Version check reply (/version/v1.0/updateInfo): whether a newer build exists, whether it must be
 * installed, what changed, and where to download it.
 */
public class AppUpdata {

    private boolean isUpdate;
    private boolean forceUpdate;
    private String desc;
    private String updateUrl;

    public boolean isIsUpdate() {
        return isUpdate;
    }

    public boolean getForceUpdate() {
        return forceUpdate;
    }

    public String getDesc() {
        return desc;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }
}
