/*
 * Routes the outcome of a permission request back to AmendInfoActivity by request code. Code 2
 * reaches the storage handlers and code 3 the camera handlers, for both grant and denial, and any
 * other code is ignored. No rationale is ever requested, so rationale has nothing to dispatch.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class AmendInfoActivity$$PermissionProxy implements PermissionProxy<AmendInfoActivity> {
    @Override
    public void denied(AmendInfoActivity target, int arg1) {
        switch (arg1) {
            case 2:
                target.requestSdcardFailed();
                break;
            case 3:
                target.requestPhoneFailed();
                break;
        }
    }

    @Override
    public void grant(AmendInfoActivity target, int arg1) {
        switch (arg1) {
            case 2:
                target.requestSdcardSuccess();
                break;
            case 3:
                target.requestPhoneSuccess();
                break;
        }
    }

    @Override
    public boolean needShowRationale(int arg1) {
        return false;
    }

    @Override
    public void rationale(AmendInfoActivity target, int arg1) {
        switch (arg1) {
        }
    }
}
