/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package user.westrip.com;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="user.westrip.com.permission.JPUSH_MESSAGE";
  }
}
