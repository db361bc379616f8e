package user.westrip.com.widget;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as upper case. Only the display changes; the text keeps what was typed.
 */
public class Low2Upper extends ReplacementTransformationMethod {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
