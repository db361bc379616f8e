/*
 * Routes permission results for PopopWindowUserCount: a denial with request code 8 calls
 * requestPhoneFailed, matching its @PermissionDenied(8) annotation, while grants and rationale
 * calls do nothing and no rationale is requested.
 */
package user.westrip.com.widget;

import com.zhy.m.permission.PermissionProxy;

public class PopopWindowUserCount$$PermissionProxy implements PermissionProxy<PopopWindowUserCount> {

  @Override
  public void grant(PopopWindowUserCount source, int requestCode) {
  }

  @Override
  public void denied(PopopWindowUserCount source, int requestCode) {
    switch(requestCode) {
      case 8:
        source.requestPhoneFailed();
        break;
      default:
        break;
    }
  }

  @Override
  public void rationale(PopopWindowUserCount source, int requestCode) {
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    return false;
  }
}
