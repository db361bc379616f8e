/*
 * Routes permission results for ChangeOrderInfo: a grant with request code 1 opens the contact
 * picker through requestPhoneSuccess, denial and rationale do nothing, and no rationale is ever
 * asked for.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class ChangeOrderInfo$$PermissionProxy implements PermissionProxy<ChangeOrderInfo> {
    @Override
    public void grant(ChangeOrderInfo target, int requestCode) {
         if (requestCode == 1) {
            target.requestPhoneSuccess();
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void denied(ChangeOrderInfo target, int requestCode) {

    }

    @Override
    public void rationale(ChangeOrderInfo target, int requestCode) {

    }
}
