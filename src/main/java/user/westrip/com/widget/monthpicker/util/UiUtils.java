package user.westrip.com.widget.monthpicker.util;

import android.graphics.Paint;

public class UiUtils {

    /***
     * Calculates default min height.
     * 计算展开面板的最小高度。基于日期文字大小
     * @param textSize Maximum textSize for day labels in pixels.
     * @return The minimum height of the expand.
     */
    public static float calculateExpandMinHeight(float textSize, int expandLinesToDisplay) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textSize);
        Paint.FontMetrics fm = p.getFontMetrics();

        // Full line height for this text size. top is negative and bottom positive, so the
        // difference is the whole span a line of text can occupy.
        float lineSpace = fm.bottom - fm.top;

        return expandLinesToDisplay * lineSpace;
    }
}
