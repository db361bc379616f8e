/*
 * Formats numbers to two decimals and checks that email text has a local part, an @, a domain and
 * a top-level part of two or more letters.
 */
package user.westrip.com.newframe.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

public class RegexUtil {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * 保留两位小数, rounding half up: 12.5 gives "12.50", 3.14159 gives "3.14".
     */
    public static String saveTwo(double value) {
        // String.valueOf gives the double's shortest decimal text, so 2.675 rounds to 2.68 instead
        // of following its binary value, which sits just below.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 邮箱格式校验
     */
    public static boolean checkEmail(String email) {
        // matches() requires the whole string to fit; a null email throws NullPointerException.
        return EMAIL.matcher(email).matches();
    }
}
