/*
 * Passes runtime permission results to BankCardAllAddActivity. A grant with request code 3 calls
 * requestPhoneSuccess. Other codes and every denial are ignored, and no rationale is ever shown.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class BankCardAllAddActivity$$PermissionProxy implements PermissionProxy<BankCardAllAddActivity> {
    @Override
    public void grant(BankCardAllAddActivity target, int requestCode) {
        switch(requestCode){
            case 3:
                target.requestPhoneSuccess();
                break;
        }
    }

    @Override
    public void denied(BankCardAllAddActivity target, int requestCode) {
    }

    @Override
    public void rationale(BankCardAllAddActivity target, final int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        // Every path returns false: flag starts false, and the case 3 branch sets it to false
        // again.
        boolean flag = false;
        switch(requestCode){
            case 3:
                flag = false;
            default:
                break;
        }
        return flag;
    }
}
