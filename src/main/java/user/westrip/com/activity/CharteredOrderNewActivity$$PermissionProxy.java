/*
 * Routes permission results for CharteredOrderNewActivity. When request code 1 is granted it calls
 * requestPhoneSuccess, which opens the contact picker. Denials, rationale requests and other codes
 * do nothing.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class CharteredOrderNewActivity$$PermissionProxy implements PermissionProxy<CharteredOrderNewActivity> {

    @Override
    public void grant(CharteredOrderNewActivity source, int requestCode) {
        switch (requestCode) {
            case 1:
                source.requestPhoneSuccess();
                break;
        }
    }

    @Override
    public void denied(CharteredOrderNewActivity source, int requestCode) {
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void rationale(CharteredOrderNewActivity source, int requestCode) {
    }
}
