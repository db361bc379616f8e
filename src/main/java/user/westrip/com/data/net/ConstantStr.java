/*
 * Two public static strings, each initialised to its own field name.
 */
package user.westrip.com.data.net;

public class ConstantStr {
    public static String TRANS_KEY = "TRANS_KEY";
    public static String TRANS_STR = "TRANS_STR";
}
