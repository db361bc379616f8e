/*
 * Routes permission-library callbacks to a UserCountPopopWindow: a denial with request code 8
 * calls its requestPhoneFailed, every other code and callback does nothing, and no rationale is
 * ever requested.
 */
package user.westrip.com.widget;

import com.zhy.m.permission.PermissionProxy;

public class UserCountPopopWindow$$PermissionProxy implements PermissionProxy<UserCountPopopWindow> {

    @Override
    public void grant(UserCountPopopWindow source, int requestCode) {

    }

    @Override
    public void denied(UserCountPopopWindow source, int requestCode) {
        switch (requestCode) {
            case 8:
                source.requestPhoneFailed();
                break;
        }
    }

    @Override
    public void rationale(UserCountPopopWindow source, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
