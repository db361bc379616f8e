// Stand-in for the modified times-square fork the app was built on (com.squareup.timessquare); the
// served 1.6.5 lacks the bottom text, day layout, round and time-icon setters. One day cell: its
// DayViewAdapter hands it the child views, and the picker sets its state, which shows as the cell's
// selected state (activated inside a range), the day text's enabled state and the round views'
// visibility.
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CalendarCellView extends FrameLayout {

    private ScoreTextView dayOfMonthTextView;
    private TextView bottomTextView;
    private RelativeLayout dayLayout;
    /** Shown behind a selected day outside a range. */
    private TextView dayViewRound;
    /** Shown behind the first day of a range. */
    private TextView dayViewRoundLeft;
    /** Shown behind the last day of a range. */
    private TextView dayViewRoundRight;
    private ImageView dayViewTimeIv;

    private boolean selectable;
    private boolean currentMonth;
    private boolean today;
    private RangeState rangeState = RangeState.NONE;

    public CalendarCellView(Context context) {
        super(context);
    }

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDayOfMonthTextView(ScoreTextView dayOfMonthTextView) {
        this.dayOfMonthTextView = dayOfMonthTextView;
    }

    public ScoreTextView getDayOfMonthTextView() {
        return dayOfMonthTextView;
    }

    public void setBottomTextView(TextView bottomTextView) {
        this.bottomTextView = bottomTextView;
    }

    public TextView getBottomTextView() {
        return bottomTextView;
    }

    public void setDay_layout(RelativeLayout dayLayout) {
        this.dayLayout = dayLayout;
    }

    public RelativeLayout getDay_layout() {
        return dayLayout;
    }

    public void setDay_view_round(TextView dayViewRound) {
        this.dayViewRound = dayViewRound;
    }

    public void setDay_view_round_left(TextView dayViewRoundLeft) {
        this.dayViewRoundLeft = dayViewRoundLeft;
    }

    public void setDay_view_round_right(TextView dayViewRoundRight) {
        this.dayViewRoundRight = dayViewRoundRight;
    }

    public void setDayViewTimeIv(ImageView dayViewTimeIv) {
        this.dayViewTimeIv = dayViewTimeIv;
    }

    public ImageView getDayViewTimeIv() {
        return dayViewTimeIv;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        if (dayOfMonthTextView != null) {
            dayOfMonthTextView.setEnabled(selectable);
        }
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setToday(boolean today) {
        this.today = today;
    }

    public boolean isToday() {
        return today;
    }

    public void setRangeState(RangeState rangeState) {
        this.rangeState = rangeState;
        setActivated(rangeState == RangeState.MIDDLE);
        updateRounds();
    }

    public RangeState getRangeState() {
        return rangeState;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateRounds();
    }

    private void updateRounds() {
        setShown(dayViewRound, isSelected() && rangeState == RangeState.NONE);
        setShown(dayViewRoundLeft, isSelected() && rangeState == RangeState.FIRST);
        setShown(dayViewRoundRight, isSelected() && rangeState == RangeState.LAST);
    }

    private static void setShown(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
