/*
 * Bottom popup holding a range calendar that lets the user pick days from today up to six months
 * ahead, with the caller's start and end range already drawn. The constructor stores that range
 * and calls initView. initView wires the month arrows and the close icon, sets the allowed range,
 * draws the preselection and installs the range and month listeners. Each range-select callback
 * updates the month title. On the first and fourth callback since the last reset, it either posts
 * a ChooseDateEvent and closes the popup, or, when isOne is set, first asks the user to confirm
 * clearing the earlier multi-day choice. Outside taps do not close it.
 */
package user.westrip.com.widget.pop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;
import user.westrip.com.data.event.ChooseDateEvent;
import user.westrip.com.widget.CustomRangeMonthView;
import user.westrip.com.widget.CustomRangeWeekView;
import user.westrip.com.xyjframe.util.MLog;

/**
 * 包车选择日历弹窗
 */

public class ChooseDatePop extends BasePopupWindow implements CalendarView.OnCalendarInterceptListener {
    private CalendarView calenderView;
    private TextView currentMonth;
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * When true, any new pick first shows a confirmation dialog before the earlier multi-day
     * choice is replaced.
     */
    private boolean isOne;//是否多日行程添加
    /**
     * Counts range-select callbacks since construction or the last cancel. Only counts 1 and 4
     * lead to the dialog or the dispatch.
     */
    private int showDialogNum;

    public ChooseDatePop(Context context, int startYear,int startMonth,int startDay, int endYear, int endMonth, int endDay, boolean isOne) {
        super(context);
        this.startYear=startYear;
        this.startMonth=startMonth;
        this.startDay=startDay;
        this.endYear=endYear;
        this.endMonth=endMonth;
        this.endDay=endDay;
        this.isOne=isOne;
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(false);
        initView();
    }

    /**
     * One-based month numbers of today and of the range end. They decide when the left and right
     * arrows switch to their disabled icons.
     */
    private int minMonth;
    private int maxMonth;

    private void initView() {
        final ImageView iv_left_month = (ImageView) findViewById(R.id.iv_left_month);
        iv_left_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calenderView.scrollToPre(true);
            }
        });
        final ImageView iv_right_month = (ImageView) findViewById(R.id.iv_right_month);
        iv_right_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calenderView.scrollToNext(true);
            }
        });
        findViewById(R.id.iv_close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        currentMonth = (TextView) findViewById(R.id.tv_current_month);
        calenderView = (CalendarView) findViewById(R.id.calender_view);
        calenderView.setMonthView(CustomRangeMonthView.class);
        calenderView.setWeekView(CustomRangeWeekView.class);
        calenderView.setOnCalendarInterceptListener(this);
        // getCurMonth is one-based, which is why one is subtracted when seeding
        // java.util.Calendar, whose months start at 0.
        minMonth = calenderView.getCurMonth();
        // The selectable range runs from today to the same day six months later, or that month's
        // last day. For example, current month 9 gives 9 + 6 = 15 > 12, so the end is month
        // 6 - (12 - 9) = 3 of next year. Month 5 gives month 11 of this year.
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.set(calenderView.getCurYear(), calenderView.getCurMonth() - 1, calenderView.getCurDay());
        // java.util.Calendar clamps the day when adding months. Starting from the 31st and landing
        // in a 30-day month gives the 30th, and that value becomes the range's last day.
        end.add(java.util.Calendar.MONTH, 6);
        if (calenderView.getCurMonth() + 6 > 12) {
            calenderView.setRange(calenderView.getCurYear(), calenderView.getCurMonth(), calenderView.getCurDay(), calenderView.getCurYear() + 1, 6 - (12 - calenderView.getCurMonth()), end.get(java.util.Calendar.DAY_OF_MONTH));
            maxMonth = 6 - (12 - calenderView.getCurMonth());
        } else {
            calenderView.setRange(calenderView.getCurYear(), calenderView.getCurMonth(), calenderView.getCurDay(), calenderView.getCurYear(), calenderView.getCurMonth() + 6, end.get(java.util.Calendar.DAY_OF_MONTH));
            maxMonth = calenderView.getCurMonth() + 6;
        }
         // Draws the caller's preselected range and titles the header with its start month. The
         // arrow icons are then set by comparing that start month with the range's first and last
         // months.
         calenderView.setSelectCalendarRange(startYear,startMonth,startDay,endYear,endMonth,endDay);
        currentMonth.setText(startYear + "年" + startMonth + "月");
        if (maxMonth == startMonth) {
            iv_right_month.setBackgroundResource(R.mipmap.currency_arrow_un_right);
        } else {
            iv_right_month.setBackgroundResource(R.mipmap.currency_arrow_right_date);
        }
        if (minMonth == startMonth) {
            iv_left_month.setBackgroundResource(R.mipmap.currency_arrow_un_left);
        } else {
            iv_left_month.setBackgroundResource(R.mipmap.currency_arrow_left_date);
        }
        calenderView.setOnCalendarRangeSelectListener(new CalendarView.OnCalendarRangeSelectListener() {
            @Override
            public void onCalendarSelectOutOfRange(Calendar calendar) {
            }

            @Override
            public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

            }

            @Override
            public void onCalendarRangeSelect(final Calendar calendar, boolean isFinish) {
                currentMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
               // Once a date has been dispatched, later callbacks only update the title.
               if (isSelect)return;
                showDialogNum++;
                // Any other count, such as 2 or 3, changes only the title.
                if (showDialogNum==1||showDialogNum==4){//两个弹框
                    if(isOne){
                        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
                        dialog.setMessage("您已经添加多日行程，继续该操作将会清空之前的选择");
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Cancel restores the caller's original range and resets the
                                // counter to 0, so the next pick again reaches count 1 and
                                // prompts.
                                calenderView.setSelectCalendarRange(startYear,startMonth,startDay,endYear,endMonth,endDay);
                                showDialogNum=0;
                            }
                        });
                        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Setting isSelect first makes every later range callback return
                                // early after updating the title.
                                isSelect = true;
                                dismiss();
                                // Posts the day from the callback that reached count 1 or 4,
                                // captured as a final parameter by the dialog listener.
                                EventBus.getDefault().post(new ChooseDateEvent(calendar));
                            }
                        });
                        dialog.show();
                    }else{
                        isSelect = true;
                        dismiss();
                        EventBus.getDefault().post(new ChooseDateEvent(calendar));
                    }
                }
            }

        });

        // Keeps the header text and arrow icons in step whenever the visible month changes,
        // whether by swiping or through the arrow buttons.
        calenderView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                MLog.e("选择的：" + year + "年" + month + "月");
                currentMonth.setText(year + "年" + month + "月");
                if (maxMonth == month) {
                    iv_right_month.setBackgroundResource(R.mipmap.currency_arrow_un_right);
                } else {
                    iv_right_month.setBackgroundResource(R.mipmap.currency_arrow_right_date);
                }
                if (minMonth == month) {
                    iv_left_month.setBackgroundResource(R.mipmap.currency_arrow_un_left);
                } else {
                    iv_left_month.setBackgroundResource(R.mipmap.currency_arrow_left_date);
                }
            }
        });

    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chartered_choose_date);
    }

    private boolean isSelect;

    /**
     * The calendar library asks this per day. Days carrying a scheme return true and are treated
     * as intercepted, so they cannot be picked.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return calendar.hasScheme();
    }

    /**
     * Intercepted days get no extra handling when clicked.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

}
