// Stand-in for zhy mpermission (com.zhy.m.permission), not served here: marks the method run when a
// permission of a request code is refused. The checked-in $$PermissionProxy classes call it.
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface PermissionDenied {

    int value();
}
