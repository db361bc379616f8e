package user.westrip.com.utils;

import user.westrip.com.newframe.util.DecimalFormatUtils;

public class FloatUtils {

    /**
     * 价格格式化: at most two decimals, e.g. 12.5f gives "12.5" and 8f gives "8".
     */
    public static String formatFloat(float value) {
        return DecimalFormatUtils.onFormat2DecimalString(value);
    }
}
