/*
 * Routes permission results for request code 9 to the order list activity: a grant calls its
 * requestPhoneSuccess, while a denial, a rationale or any other code does nothing.
 * needShowRationale returns false for every code, so no explanation step runs before the request.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class OrderListInfoActivity$$PermissionProxy implements PermissionProxy<OrderListInfoActivity> {
    @Override
    public void grant(OrderListInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 9:
                target.requestPhoneSuccess();
                break;
        }
    }

    @Override
    public void denied(OrderListInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 9:
                break;
        }
    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case 9:
                return false;
        }
        return false;
    }

    @Override
    public void rationale(OrderListInfoActivity target, int requestCode) {
        switch (requestCode) {
            case 9:
                break;
        }
    }
}
