/*
 * Routes permission callbacks for CharteredOrderActivity: a grant for request code 1 calls
 * requestPhoneSuccess, which opens the contact picker. Denials and rationale calls do nothing, and
 * needShowRationale always answers false.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class CharteredOrderActivity$$PermissionProxy implements PermissionProxy<CharteredOrderActivity> {

    @Override
    public void grant(CharteredOrderActivity target, int requestCode) {
        switch(requestCode){
            case 1:
                target.requestPhoneSuccess();
                break;
        }
    }

    @Override
    public void denied(CharteredOrderActivity target, int requestCode) {

    }

    @Override
    public void rationale(CharteredOrderActivity target, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
