// Stand-in for zhy mpermission (com.zhy.m.permission), not served here: what each checked-in
// <Class>$$PermissionProxy implements, so MPermissions can call the annotated methods of its source.
package com.zhy.m.permission;

public interface PermissionProxy<T> {

    /** Calls source's @PermissionGrant(requestCode) method. */
    void grant(T source, int requestCode);

    /** Calls source's @PermissionDenied(requestCode) method. */
    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
