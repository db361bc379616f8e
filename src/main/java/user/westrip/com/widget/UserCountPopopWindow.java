/*
 * Runs a full-screen popup where the user picks adult and child counts. Two counter views report
 * each change through onCountChange into one shared PersonCountBese, and the child counter also
 * updates a fee label. OK hands that object to the userCountPopopWindow callback and closes the
 * popup, while cancel only closes it. showAsDropDown must be called to display the popup, because
 * it also resets the counts, sets their limits and attaches the listeners. A denied permission
 * request with code 8 opens a dialog that can end the process.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhy.m.permission.PermissionDenied;

import user.westrip.com.R;
import user.westrip.com.data.bean.PersonCountBese;
import user.westrip.com.utils.AlertDialogUtil;

public class UserCountPopopWindow implements View.OnClickListener, UserCountView.OnCountChangeListener, UserCountView.OnInvalidClickListener {
    private View menuLayout;
    private UserCountView UserCountView_One;
    private UserCountView UserCountView_Two;
    private Context context;
    private CompatPopupWindow popup;
    private PersonCountBese personCountBese;
    private String refer;
    private TextView textView;
    /**
     * Receives the chosen counts when the user confirms with OK.
     */
    private userCountPopopWindow userCountPopopWindow;
    private LinearLayout linearLayout;

    public UserCountPopopWindow(Context mContext, userCountPopopWindow userCountPopopWindow) {
        menuLayout = LayoutInflater.from(mContext).inflate(R.layout.popup_usercount, null);
        popup = new CompatPopupWindow(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        context = mContext;
        UserCountView_One = (UserCountView) menuLayout.findViewById(R.id.big_countview);
        UserCountView_Two = (UserCountView) menuLayout.findViewById(R.id.mis_countview);
        textView = (TextView) menuLayout.findViewById(R.id.change_text);
        menuLayout.findViewById(R.id.ok).setOnClickListener(this);
        menuLayout.findViewById(R.id.cancel).setOnClickListener(this);
        this.refer = refer;
        personCountBese = new PersonCountBese();
        this.userCountPopopWindow = userCountPopopWindow;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                popup.dismiss();
                break;
            case R.id.ok:
                // The callback gets this popup's own PersonCountBese instance, not a copy, and
                // showAsDropDown resets it the next time the popup opens.
                userCountPopopWindow.sendUserCount(personCountBese);
                popup.dismiss();
                break;
        }
    }

    @Override
    public void onCountChange(View view, int count) {
        // The counters are matched by identity, so any view other than the adult counter is
        // treated as the child counter.
        if (view == UserCountView_One) {
            personCountBese.adult = count;
        } else {
            personCountBese.children = count;
            // The first child is free and each further child adds a hundred. For example, a count
            // of 3 shows "￥200". A count of 0 or 1 shows the free label in gray, and this branch
            // does not change the label's visibility.
            if (count > 1) {
                textView.setTextColor(ContextCompat.getColor(context,R.color.zhucolor));
                textView.setVisibility(View.VISIBLE);
                textView.setText("￥" + (count - 1) + "00");
            } else {
                textView.setTextColor(ContextCompat.getColor(context,R.color.basic_gray));
                textView.setText("免费");
            }
        }
    }

    @Override
    public void onInvalidClick(View view, int type, boolean upOrdown) {

    }

    @PermissionDenied(8)
    public void requestPhoneFailed() {
        // Casts the context to Activity, so the popup must be built with an Activity context or
        // this throws.
        AlertDialogUtil.showAlertDialog((Activity) context,
                false, context.getString(R.string.grant_fail_title),
                context.getString(R.string.grant_fail_phone),
                context.getString(R.string.grant_fail_btn),
                context.getString(R.string.grant_fail_btn_exit),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The exit button ends the whole process, not just the dialog.
                        System.exit(0);
                    }
                });
    }

    /**
     * showAsDropDown resets both counters to 1 and 0, so values set here before showing are
     * overwritten.
     */
    public void setUserCount(int big, int mis) {
        UserCountView_One.setCount(big);
        UserCountView_Two.setCount(mis);
    }

    public void showAsDropDown(View view) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // Anchors the popup to the bottom of the activity's decor view, which again requires an
        // Activity context.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The counts are written straight into the shared object because the counter listeners are
        // attached only at the end of this method.
        personCountBese.adult = 1;
        personCountBese.children = 0;
        // The minimum is set before the count so that 1 falls inside the range. Adults then range
        // from 1 to 9 and children up to 4.
        UserCountView_One.setMinCount(1);
        UserCountView_One.setCount(1);
        UserCountView_One.setMaxCount(9);
        UserCountView_Two.setCount(0);
        UserCountView_Two.setMaxCount(4);
        UserCountView_One.setOnCountChangeListener(this);
        UserCountView_Two.setOnCountChangeListener(this);
    }

    /**
     * Callback through which the owner receives the confirmed adult and child counts.
     */
    public interface userCountPopopWindow {
        void sendUserCount(PersonCountBese personCountb);
    }
}
