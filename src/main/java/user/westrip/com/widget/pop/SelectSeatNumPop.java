/*
 * Bottom popup for picking adult, child and child-seat counts for a chartered trip, then posting
 * them. The constructor stores the three starting counts, and initView sets the starting enabled
 * state and colour of each minus and plus control. Six click listeners then change the shared
 * fields and refresh the seat price. Adults stay within 1 to 9, children within 0 to 4, and seats
 * between 0 and the lower of 4 and the child count. The next button posts the current counts over
 * EventBus and closes; the close icon only closes.
 */
package user.westrip.com.widget.pop;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;
import user.westrip.com.data.event.SelectSwatNumEvent;
import user.westrip.com.xyjframe.util.MLog;

/**
 * 选择包车人数
 */
public class SelectSeatNumPop extends BasePopupWindow {

    /**
     * Current counts: seeded by the constructor, changed by the click listeners and read when the
     * next button posts the event.
     */
    private int adultNum, chileNum, chairNum;

    public SelectSeatNumPop(Context context, int adultNum, int chileNum, int chairNum) {
        super(context);
        this.chairNum = chairNum;
        this.chileNum = chileNum;
        this.adultNum = adultNum;
        setPopupGravity(Gravity.BOTTOM);
        // Touching outside does not close the popup; the close icon and the next button both call
        // dismiss.
        setAllowDismissWhenTouchOutside(false);
        // Runs after the fields are set because it reads them to build the starting state of the
        // controls.
        initView();
    }

    private void initView() {
        // Closing here posts no event.
        findViewById(R.id.iv_close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        final TextView tv_adult_less = (TextView) findViewById(R.id.tv_adult_less);
        final TextView tv_adult_num = (TextView) findViewById(R.id.tv_adult_num);
        final TextView tv_adult_add = (TextView) findViewById(R.id.tv_adult_add);
        final TextView tv_chile_less = (TextView) findViewById(R.id.tv_chile_less);
        final TextView tv_chile_num = (TextView) findViewById(R.id.tv_chile_num);
        final TextView tv_chile_add = (TextView) findViewById(R.id.tv_chile_add);
        final TextView tv_chair_less = (TextView) findViewById(R.id.tv_chair_less);
        final TextView tv_chair_num = (TextView) findViewById(R.id.tv_chair_num);
        final TextView tv_chair_add = (TextView) findViewById(R.id.tv_chair_add);
        final TextView tv_chair_price = (TextView) findViewById(R.id.tv_chair_price);
        final LinearLayout ll_chair = (LinearLayout) findViewById(R.id.ll_chair);
        Button button = (Button) findViewById(R.id.bt_next);

        // Adults range from 1 to 9, so minus is disabled at 1 and plus at 9; a control that stays
        // usable gets the black3 colour.
        if (adultNum == 1) {
            tv_adult_less.setEnabled(false);
        } else if (adultNum == 9) {
            tv_adult_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
            tv_adult_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
            tv_adult_add.setEnabled(false);
        } else {
            tv_adult_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        }
        tv_adult_num.setText(String.valueOf(adultNum));
        // Children range from 0 to 4; with no children the seat row is hidden, because seats are
        // offered only alongside children.
        if (chileNum == 0) {
            tv_chile_less.setEnabled(false);
            ll_chair.setVisibility(View.GONE);
        } else if (chileNum == 4) {
            tv_chile_add.setEnabled(false);
            tv_chile_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
            tv_chile_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
            ll_chair.setVisibility(View.VISIBLE);
        } else {
            tv_chile_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
            ll_chair.setVisibility(View.VISIBLE);
        }
        tv_chile_num.setText(String.valueOf(chileNum));
        // Seats range from 0 to 4 and may not exceed the child count, so plus is also disabled
        // when seats already equal children, e.g. 2 children and 2 seats.
        if (chairNum == 0) {
            tv_chair_less.setEnabled(false);
        } else if (chairNum == 4) {
            tv_chair_add.setEnabled(false);
            tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
            tv_chair_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        } else {
            if (chairNum == chileNum) {
                tv_chair_add.setEnabled(false);
                tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
            }
            tv_chair_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
        }
        tv_chair_num.setText(String.valueOf(chairNum));
        // The first seat is free and each further seat costs 100: 3 seats show (3-1)*100 = 200元,
        // while 0 or 1 seat shows the free label.
        tv_chair_price.setText(chairNum > 1 ? String.valueOf((chairNum - 1) * 100) + "元" : "（免费）");
        tv_adult_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is disabled at 1, so this handler cannot take the count below 1.
                adultNum--;
                tv_adult_num.setText(String.valueOf(adultNum));
                if (adultNum == 1) {
                    tv_adult_less.setEnabled(false);
                    tv_adult_less.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                } else if (adultNum == 8) {
                    tv_adult_add.setEnabled(true);
                    tv_adult_add.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
                }
            }
        });
        tv_adult_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounds are checked before the increment: leaving 1 re-enables minus, and going
                // from 8 to 9 disables plus.
                if (adultNum == 1) {
                    tv_adult_less.setEnabled(true);
                    tv_adult_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
                } else if (adultNum == 8) {
                    tv_adult_add.setEnabled(false);
                    tv_adult_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                }
                adultNum++;
                tv_adult_num.setText(String.valueOf(adultNum));
            }
        });
        tv_chile_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chileNum--;
                tv_chile_num.setText(String.valueOf(chileNum));
                if (chileNum == 0) {
                    tv_chile_less.setEnabled(false);
                    tv_chile_less.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                    // With no children left the seat row is hidden, the seat count is reset to 0
                    // and seat minus is disabled.
                    ll_chair.setVisibility(View.GONE);
                    chairNum = 0;
                    tv_chair_num.setText("0");
                    tv_chair_less.setEnabled(false);
                    tv_chair_less.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                } else if (chileNum == 3) {
                    tv_chile_add.setEnabled(true);
                    tv_chile_add.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
                }

                MLog.e("chileNum:" + chileNum + "chairNum:" + chairNum + (chileNum <= chairNum));
                // Seats may not outnumber children, so when the child count falls to or below the
                // seat count the seats are clamped to it and plus is disabled. For example, 3
                // children and 3 seats minus one child gives 2 seats, priced (2-1)*100 = 100元.
                if (chileNum <= chairNum) {
                    chairNum = chileNum;
                    tv_chair_add.setEnabled(false);
                    tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                    tv_chair_num.setText(String.valueOf(chairNum));
                    if (chairNum == 0 || chairNum == 1) {
                        tv_chair_price.setText("（免费）");
                    } else {
                        tv_chair_price.setText(String.valueOf((chairNum - 1) * 100) + "元");
                    }
                }
            }
        });
        tv_chile_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From 0 the seat row reappears and minus is enabled; going from 3 to 4 reaches
                // the child maximum, so plus is disabled.
                if (chileNum == 0) {
                    tv_chile_less.setEnabled(true);
                    tv_chile_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
                    ll_chair.setVisibility(View.VISIBLE);
                } else if (chileNum == 3) {
                    tv_chile_add.setEnabled(false);
                    tv_chile_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                }
                chileNum++;
                // One more child always leaves room for one more seat, because seats never
                // exceeded the old child count.
                tv_chair_add.setEnabled(true);
                tv_chile_num.setText(String.valueOf(chileNum));
                tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
            }
        });
        tv_chair_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chairNum--;
                tv_chair_num.setText(String.valueOf(chairNum));
                // The price uses the same rule as at start-up: 0 or 1 seat is free, otherwise
                // (n-1)*100.
                if (chairNum == 0) {
                    tv_chair_less.setEnabled(false);
                    tv_chair_less.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                    tv_chair_price.setText("（免费）");
                } else if (chairNum == 1) {
                    tv_chair_price.setText("（免费）");
                } else {
                    tv_chair_price.setText(String.valueOf((chairNum - 1) * 100) + "元");
                }
                // Removing a seat puts the count below both the seat maximum and the child count,
                // so plus is re-enabled.
                tv_chair_add.setEnabled(true);
                tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
            }
        });
        tv_chair_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price is set from the count before the increment, which equals the new count
                // minus one. Going from 2 to 3 seats shows 2*100 = 200元; going from 0 to 1 leaves
                // the free label in place.
                if (chairNum == 0) {
                    tv_chair_less.setEnabled(true);
                    tv_chair_less.setTextColor(ContextCompat.getColor(getContext(), R.color.black3));
                } else if (chairNum == 3) {
                    tv_chair_add.setEnabled(false);
                    tv_chair_price.setText(String.valueOf(chairNum * 100) + "元");
                    tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                } else {
                    tv_chair_price.setText(String.valueOf(chairNum * 100) + "元");
                }
                chairNum++;
                // Plus is disabled once seats match the child count, whichever of the two limits
                // is reached first.
                if (chairNum == chileNum) {
                    tv_chair_add.setEnabled(false);
                    tv_chair_add.setTextColor(ContextCompat.getColor(getContext(), R.color.indigo));
                }
                tv_chair_num.setText(String.valueOf(chairNum));
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the three counts as they stand; receivers subscribe to SelectSwatNumEvent
                // on the default EventBus.
                EventBus.getDefault().post(new SelectSwatNumEvent(adultNum, chileNum, chairNum));
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        // Supplies the pop_chartered_num layout that the findViewById calls in initView search.
        return createPopupById(R.layout.pop_chartered_num);
    }

}
