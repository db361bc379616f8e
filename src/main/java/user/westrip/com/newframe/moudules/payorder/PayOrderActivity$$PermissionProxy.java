/*
 * Routes MPermissions results back to PayOrderActivity. A grant for request code 1, the contacts
 * request, calls requestPhoneSuccess. Denials and rationale calls do nothing.
 */
package user.westrip.com.newframe.moudules.payorder;

import com.zhy.m.permission.PermissionProxy;

public class PayOrderActivity$$PermissionProxy implements PermissionProxy<PayOrderActivity> {


    @Override
    public void grant(PayOrderActivity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.requestPhoneSuccess();
                break;
        }
    }



    @Override
    public void denied(PayOrderActivity source, int requestCode) {
        switch (requestCode) {
        }
    }


    @Override
    public void rationale(PayOrderActivity source, int requestCode) {
        switch (requestCode) {
        }
    }


    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            // Every request code, 1 included, returns false, so no rationale is ever asked for.
            default:
                return false;
        }
    }


}
