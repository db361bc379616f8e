/*
 * Dispatches runtime-permission results for PickupOrderActivity: a grant with request code 1 opens
 * the contact picker, and denials, rationale requests and other codes do nothing.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class PickupOrderActivity$$PermissionProxy implements PermissionProxy<PickupOrderActivity> {
	
    @Override
    public void grant(PickupOrderActivity source, int requestCode) {

        // Code 1 is the only one mapped because it is the code the activity passes for every
        // contacts permission request.
        switch (requestCode) {
            case 1:
        source.requestPhoneSuccess();
        break;
        }

    }
    @Override
    public void denied(PickupOrderActivity source, int requestCode) {
    }
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

    @Override
    public void  rationale(PickupOrderActivity source, int requestCode) {
    }
}
