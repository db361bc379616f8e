/*
 * View contract for the screen above; it declares nothing beyond the base view.
 */
package user.westrip.com.newframe.moudules.login_yuanbao;

import user.westrip.com.newframe.base.BaseView;

public interface HomeYuanBaoGetIView extends BaseView {
}
