// Stand-in for zhy mpermission (com.zhy.m.permission), not served here. It asks for the permissions
// not yet granted through the support library and, when all are granted (at once if none was
// missing), calls grant on the source's checked-in <Class>$$PermissionProxy; a refusal calls denied.
// The source's onRequestPermissionsResult must hand the answer to onRequestPermissionsResult here.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MPermissions {

    private static final String SUFFIX = "$$PermissionProxy";

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        String[] denied = findDeniedPermissions(activity, permissions);
        if (denied.length == 0) {
            findPermissionProxy(activity).grant(activity, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, denied, requestCode);
        }
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String... permissions) {
        String[] denied = findDeniedPermissions(fragment.getActivity(), permissions);
        if (denied.length == 0) {
            findPermissionProxy(fragment).grant(fragment, requestCode);
        } else {
            fragment.requestPermissions(denied, requestCode);
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(activity, requestCode, grantResults);
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions, int[] grantResults) {
        dispatch(fragment, requestCode, grantResults);
    }

    private static void dispatch(Object source, int requestCode, int[] grantResults) {
        PermissionProxy<Object> proxy = findPermissionProxy(source);
        // An empty answer means the request was interrupted: nothing was granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            proxy.grant(source, requestCode);
        } else {
            proxy.denied(source, requestCode);
        }
    }

    private static String[] findDeniedPermissions(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Object> findPermissionProxy(Object source) {
        String name = source.getClass().getName() + SUFFIX;
        try {
            return (PermissionProxy<Object>) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no " + name + " for " + source.getClass(), e);
        }
    }
}
