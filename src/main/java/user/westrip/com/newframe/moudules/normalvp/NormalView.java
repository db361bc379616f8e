/*
 * View contract for NormalPresenter that adds nothing beyond BaseView.
 */
package user.westrip.com.newframe.moudules.normalvp;

import user.westrip.com.newframe.base.BaseView;

public interface NormalView extends BaseView {
}
