package user.westrip.com.newframe.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import user.westrip.com.R;

/**
 * 页面跳转
 */
public class ActivityUtils {

    public static void next(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    public static void next(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(intent(activity, cls, bundle));
    }

    /**
     * Starts cls for a result delivered to activity's onActivityResult under requestCode.
     */
    public static void next(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    public static void next(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intent(activity, cls, bundle), requestCode);
    }

    /**
     * isFinish closes the current screen after starting the next one.
     */
    public static void next(Activity activity, Class<?> cls, Bundle bundle, boolean isFinish) {
        activity.startActivity(intent(activity, cls, bundle));
        if (isFinish) {
            activity.finish();
        }
    }

    /**
     * Opens cls sliding up from the bottom over the current screen; goBackfade closes it the
     * other way.
     */
    public static void nextSeach(Activity activity, Class<?> cls, Bundle bundle) {
        activity.startActivity(intent(activity, cls, bundle));
        activity.overridePendingTransition(R.anim.slide_from_bottom, 0);
    }

    public static void goBack(Activity activity) {
        activity.finish();
    }

    public static void goBackfade(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_to_bottom);
    }

    private static Intent intent(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        return intent;
    }
}
