package user.westrip.com.utils;

public class AppValueTypeUtils {

    /**
     * true when value is made of digits only (at least one).
     */
    public static boolean isInteger(String value) {
        return value != null && value.matches("[0-9]+");
    }
}
