/*
 * Scales each product, difference and quotient to the given number of decimals, half up:
 * multiply(2.345, 1, 2) gives 2.35.
 */
package user.westrip.com.newframe.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic. Each result is rounded half up to scale decimals.
 */
public class BigDecimalUtil {

    public static BigDecimal multiply(BigDecimal v1, BigDecimal v2, int scale) {
        return v1.multiply(v2).setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal minus(BigDecimal v1, BigDecimal v2, int scale) {
        return v1.subtract(v2).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * divide(10, 3, 2) gives 3.33; a zero v2 throws ArithmeticException.
     */
    public static BigDecimal divide(BigDecimal v1, BigDecimal v2, int scale) {
        return v1.divide(v2, scale, RoundingMode.HALF_UP);
    }
}
