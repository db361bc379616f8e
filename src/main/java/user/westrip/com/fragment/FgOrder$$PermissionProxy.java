/*
 * Routes permission results for FgOrder by request code: a grant with code 9 calls
 * requestPhoneSuccess, while other codes and every denial do nothing, and no rationale is ever
 * shown.
 */
package user.westrip.com.fragment;

import com.zhy.m.permission.PermissionProxy;

public class FgOrder$$PermissionProxy implements PermissionProxy<FgOrder> {
	@Override
	public void grant(FgOrder target, int requestCode) {
		switch (requestCode) {
			case 9:
			  target.requestPhoneSuccess();
			  break;
		}
	}

	@Override
	public void denied(FgOrder target, int requestCode) {
	}

	@Override
	public boolean needShowRationale(int requestCode) {
		return false;
	}

	@Override
	public void rationale(FgOrder target, int requestCode) {
	}

}
