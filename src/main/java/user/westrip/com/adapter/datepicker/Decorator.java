/*
 * Rewrites each calendar cell's day text as the day number, a newline and a fixed label, with the
 * number drawn at half size; the calendar calls decorate per cell with that cell's date.
 */
package user.westrip.com.adapter.datepicker;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.squareup.timessquare.CalendarCellDecorator;
import com.squareup.timessquare.CalendarCellView;

import java.util.Date;

/**
 * @title:         设置字体
 */

public class Decorator implements CalendarCellDecorator {
  @Override public void decorate(CalendarCellView cellView, Date date) {
    int day = date.getDate();
    String strDay = Integer.toString(day);
    String text = strDay + "\n" + "title";
    SpannableString spannableString = new SpannableString(text);
    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.5f);
    // For day 15 the text is "15\ntitle" and the span covers indexes 0 to 2, so only "15" is
    // shrunk.
    spannableString.setSpan(sizeSpan, 0, strDay.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    cellView.getDayOfMonthTextView().setText(spannableString);
  }
}
