/*
 * Routes permission callbacks for SendOrderActivity: when the permission request with code 1 is
 * granted, grant calls the activity's requestPhoneSuccess, which opens the contact picker. The
 * denial and rationale callbacks do nothing for any code, and needShowRationale returns false for
 * every code, so no rationale step ever occurs.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class SendOrderActivity$$PermissionProxy implements PermissionProxy<SendOrderActivity> {


    @Override
    public void grant(SendOrderActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                target.requestPhoneSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(SendOrderActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                break;
            default:
                break;

        }
    }

    @Override
    public void rationale(SendOrderActivity target, int requestCode) {
        switch (requestCode) {
            case 1:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 1:
                return false;
        }
        return false;
    }

}
