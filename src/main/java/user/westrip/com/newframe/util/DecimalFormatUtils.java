/*
 * Rounds floats to at most two decimal places using DecimalFormat's default half-even rounding,
 * returning either a float or a string. Values strictly between -1 and 1 use "0.##" so the leading
 * zero stays, e.g. 0.456 gives "0.46" rather than ".46". Larger values use "###.##" with no
 * grouping, e.g. 1234.567 gives "1234.57".
 */
package user.westrip.com.newframe.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class DecimalFormatUtils {

    /**
     * 最多保留两位小数
     */
    public static float onFormat1DecimalFloat(float value) {
        if (value > -1 && value < 1) {
            // The float versions force US symbols so the text uses a dot, which Float.parseFloat
            // can read back.
            return Float.parseFloat(new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        } else {
            return Float.parseFloat(new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        }
    }

    public static String onFormat1DecimalString(float value) {
        if (value > -1 && value < 1) {
            // The string versions use the default locale's symbols, so the decimal separator may
            // be a comma.
            return new DecimalFormat("0.##").format(value);
        } else {
            return new DecimalFormat("###.##").format(value);
        }
    }

    /**
     * 最多保留两位小数
     */
    public static float onFormat2DecimalFloat(float value) {
        if (value > -1 && value < 1) {
            return Float.parseFloat(new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        } else {
            return Float.parseFloat(new DecimalFormat("###.##", DecimalFormatSymbols.getInstance(Locale.US)).format(value));
        }
    }

    public static String onFormat2DecimalString(float value) {
        if (value > -1 && value < 1) {
            return new DecimalFormat("0.##").format(value);
        } else {
            return new DecimalFormat("###.##").format(value);
        }
    }
}
