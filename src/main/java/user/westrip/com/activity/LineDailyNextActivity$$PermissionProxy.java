/*
 * Routes permission results for LineDailyNextActivity by request code: a grant for code 1 calls
 * requestPhoneSuccess, while denials, rationale display and other codes do nothing, and
 * needShowRationale returns false for every code.
 */
package user.westrip.com.activity;

import com.zhy.m.permission.PermissionProxy;

public class LineDailyNextActivity$$PermissionProxy implements PermissionProxy<LineDailyNextActivity> {
  @Override
  public void grant(LineDailyNextActivity source, int requestCode) {
    switch (requestCode) {
      case 1:
        source.requestPhoneSuccess();
        break;
      default:
        break;
    }
  }

  @Override
  public void denied(LineDailyNextActivity source, int requestCode) {
  }

  @Override
  public boolean needShowRationale(int requestCode) {
    switch (requestCode) {
      case 1:
        return false;
      default:
        return false;
    }
  }

  @Override
  public void rationale(LineDailyNextActivity source, int requestCode) {
    switch (requestCode) {
      default:
        break;
    }
  }
}
