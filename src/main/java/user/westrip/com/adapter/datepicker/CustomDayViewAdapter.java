/*
 * Plugs a custom day cell into the timessquare calendar. makeCellView inflates one day layout into
 * each CalendarCellView and hands the parent the sub-views it draws into. getDayView then returns
 * the day-number view of the cell made most recently.
 */
package user.westrip.com.adapter.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.timessquare.CalendarCellView;
import com.squareup.timessquare.DayViewAdapter;
import com.squareup.timessquare.ScoreTextView;

import user.westrip.com.R;

public class CustomDayViewAdapter implements DayViewAdapter {
    /**
     * Holds only the day view of the last cell made, since each makeCellView call overwrites it.
     */
    View dayView;
    @Override
    public void makeCellView(CalendarCellView parent) {
        // Inflated with a null root, so the layout's own root layout parameters are not applied
        // before the view is added to the cell.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.day_view_custom, null);
        parent.addView(view);

        parent.setDayOfMonthTextView((ScoreTextView)view.findViewById(R.id.day_view));
        parent.setBottomTextView((TextView) view.findViewById(R.id.bottom_text));
        parent.setDay_layout((RelativeLayout) view.findViewById(R.id.day_layout));
        parent.setDay_view_round((TextView) view.findViewById(R.id.day_view_round));
        parent.setDay_view_round_left((TextView) view.findViewById(R.id.day_view_round_left));
        parent.setDay_view_round_right((TextView) view.findViewById(R.id.day_view_round_right));
        parent.setDayViewTimeIv((ImageView) view.findViewById(R.id.day_view_time_iv));

        // This is the same view passed above as the day-of-month text view.
        dayView = view.findViewById(R.id.day_view);

    }


    @Override
    public View getDayView() {
        return dayView;
    }
}
