/*
 * Routes runtime-permission results for request tag 10 to CommodityOrderDetailsActivity: a grant
 * calls requestPhoneSuccess and a denial calls requestPhoneFailed. No tag has a rationale handler,
 * and needShowRationale returns false for every tag.
 */
package user.westrip.com.newframe.moudules.orderdetails;

import com.zhy.m.permission.PermissionProxy;

public class CommodityOrderDetailsActivity$$PermissionProxy implements PermissionProxy<CommodityOrderDetailsActivity> {

    @Override
    public void grant(CommodityOrderDetailsActivity target, int tag) {
        switch(tag) {
             // Only tag 10 triggers a call; any other tag falls through the switch and nothing
             // happens.
             case 10:
                 target.requestPhoneSuccess();
                 break;

        }
    }

    @Override
    public void denied(CommodityOrderDetailsActivity target, int tag) {
        switch(tag) {
             case 10:
                 target.requestPhoneFailed();
                 break;

        }
    }

    @Override
    public void rationale(CommodityOrderDetailsActivity target, int tag) {
        switch(tag) {

        }
    }

    @Override
    public boolean needShowRationale(int tag) {
        switch(tag) {
                case 10:
                    return false;

            default:
                    return false;
        }
    }
}
