/*
 * Presenter for NormalView that adds nothing to what BasePresent provides.
 */
package user.westrip.com.newframe.moudules.normalvp;

import user.westrip.com.newframe.base.BasePresent;

public class NormalPresenter extends BasePresent<NormalView> {
}
