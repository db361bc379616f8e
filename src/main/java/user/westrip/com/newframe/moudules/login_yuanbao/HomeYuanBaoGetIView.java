package user.westrip.com.newframe.moudules.login_yuanbao;

/**
 * Declares no callbacks; the presenter only hands it to HttpUtils.
 */
public interface HomeYuanBaoGetIView {
}
