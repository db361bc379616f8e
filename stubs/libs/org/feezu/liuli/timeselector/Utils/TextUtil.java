// Stand-in for feezu timeselector (org.feezu.liuli.timeselector), not served here: its text helper.
package org.feezu.liuli.timeselector.Utils;

public class TextUtil {

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
