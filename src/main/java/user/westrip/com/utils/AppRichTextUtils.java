/*
 * Builds styled text with SpannableString. One method finds every regex match in a string, colours
 * it with the theme colour, and makes it tap-to-copy to the clipboard. The other colours an entire
 * string with a colour picked from an order status. Both print and swallow any exception raised
 * while building spans, returning the text with whatever spans were already applied.
 */
package user.westrip.com.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import user.westrip.com.R;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.newframe.util.order.OrderStatueBgColorUtils;

public class AppRichTextUtils {

    /**
     * 字符串中变色和点击事件
     */
    public static SpannableString changeStrWithPhone(final Activity activity, String regex, final String input) {
        // The regex is compiled on each call, and every non-overlapping match gets its own pair of
        // spans.
        Matcher matcher = Pattern.compile(regex).matcher(input);
        SpannableString spannableString = new SpannableString(input);
        int end;
        int start;
        while (matcher.find()) {
            // Captured per match so each span copies its own matched text.
            final String phone = matcher.group();
            start = matcher.start();
            end = matcher.end();

            try {
                //设置点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The clipboard receives the matched text itself; the %s format adds
                        // nothing to it.
                        final ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(String.format("%s", phone));
                        ToastUtils.showShortToast("复制成功");

                    }
                };


                //设置颜色
                ForegroundColorSpan foregroundColorSpan;

                foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.theme_color));

                //加入到spannableString中
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Both spans cover the same [start, end) range. The clickable span only responds
                // when the TextView uses a movement method such as LinkMovementMethod.
                spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }


    /**
     * The pattern is the input itself, quoted literally, so for non-empty input the first match is
     * the whole string. Example: a three-character status text gets one span over 0..3.
     */
    public static SpannableString changeGetYuanBaoTextColor(final Activity activity, OrderStatueBgColorUtils utils, int statue, String input) {
        Matcher matcher = Pattern.compile(Pattern.quote(input)).matcher(input);
        SpannableString spannableString = new SpannableString(input);
        int end;
        int start;
        while (matcher.find()) {
            matcher.group();
            start = matcher.start();
            end = matcher.end();

            try {

                //设置颜色
                ForegroundColorSpan foregroundColorSpan;

                // utils.getOrderStatueColor supplies a colour resource id for the status, resolved
                // here against the activity.
                foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, utils.getOrderStatueColor(activity, statue)));


                spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Returns on the first match, so the loop colours at most one span.
                return spannableString;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached when nothing matched or the span step threw; the text is then returned
        // uncoloured.
        return spannableString;

    }
}
