/*
 * Holds distinct integer constants from 1 to 10, each tied by its comment to one permission kind,
 * such as camera, location, SMS or phone calls. The class has no methods or state.
 */
package user.westrip.com.utils;

/**
 * No two constants share a value, so a value compared against these constants matches at most one
 * permission kind.
 */
public class PermissionRes {

    /** 读写状态权限 */
    public static final int READ_STATE=1;

    /** 写入外部存储权限 */
    public static final int WRITE_EXTERNAL_STORAGE=2;

    /** 摄像头权限 */
    public static final int CAMERA=3;

    /** 获取位置信息权限*/
    public static final int ACCESS_FINE_LOCATION=4;

    /** 录音权限 */
    public static final int RECORD_AUDIO=5;

    /** 应用悬浮窗权限 */
    public static final int TYPE_SYSTEM_ALERT = 6;

    /** 访问IM权限 */
    public static final int IM_PERMISSION = 7;

    /** 发短信权限 */
    public static final int SEND_SMS = 8;

    /**READ_PHONE_STATE**/
    public static final int READ_PHONE_STATE = 9;

    /**拔打电话**/
    public static final int CALL_PHONE = 10;


}
