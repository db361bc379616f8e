/*
 * Shows a full-screen bottom popup with two counters, adults and children, and returns the counts
 * to the caller in a PersonCountBese. showAsDropDown resets the model and both counters on every
 * opening, onCountChange copies each counter change into the model and updates a price label for
 * children, and ok hands the model to the caller before dismissing. requestPhoneFailed handles a
 * denial of permission request 8 with a dialog whose second button ends the process.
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
import user.westrip.com.utils.AlertDialogUtils;

public class PopopWindowUserCount implements View.OnClickListener, UserCountView.OnCountChangeListener, UserCountView.OnInvalidClickListener {

    private Context context;
    private PopupWindowCompat popup;

    private View menuLayout;

    private UserCountView UserCountView_One;
    private UserCountView UserCountView_Two;
    /**
     * Created once and reused on every opening, so each ok press passes the same instance to the
     * caller.
     */
    private PersonCountBese personCountBese;
    private userCountPopopWindow userCountPopopWindow;
    private LinearLayout linearLayout;
    private TextView textView;
    private String refer;

    /**
     * context must be an Activity, since showAsDropDown and requestPhoneFailed cast it.
     */
    public PopopWindowUserCount(Context context, userCountPopopWindow userCountPopopWindow) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_usercount, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);;       ;
        this.context = context;
        UserCountView_One = ((UserCountView) menuLayout.findViewById(R.id.big_countview));
        UserCountView_Two = ((UserCountView) menuLayout.findViewById(R.id.mis_countview));
        textView = ((TextView) menuLayout.findViewById(R.id.change_text));
        menuLayout.findViewById(R.id.ok).setOnClickListener(this);
        menuLayout.findViewById(R.id.cancel).setOnClickListener(this);
        this.refer = refer;
        this.personCountBese = new PersonCountBese();
        this.userCountPopopWindow = userCountPopopWindow;
    }

    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Model and counters are reset together so they agree: one adult within 1 to 9, and no
        // children with at most 4; the listeners are attached after the counts are set.
        personCountBese.adult = 1;
        personCountBese.children = 0;
        UserCountView_One.setMinCount(1);
        UserCountView_One.setCount(1);
        UserCountView_One.setMaxCount(9);
        UserCountView_Two.setCount(0);
        UserCountView_Two.setMaxCount(4);
        UserCountView_One.setOnCountChangeListener(this);
        UserCountView_Two.setOnCountChangeListener(this);
    }

    /**
     * Writes only the counters, not personCountBese; the model follows only through onCountChange.
     */
    public void setUserCount(int userCountOne, int userCountTwo) {
        UserCountView_One.setCount(userCountOne);
        UserCountView_Two.setCount(userCountTwo);

    }

    //权限被拒绝时执行的方法
    @PermissionDenied(8)
    public void requestPhoneFailed() {
        // The first button's listener does nothing, while the second ends the process with
        // System.exit(0).
        AlertDialogUtils.showAlertDialog((Activity) context, false,
                context.getString(R.string.grant_fail_title), context.getString(R.string.grant_fail_phone),
                context.getString(R.string.grant_fail_btn), context.getString(R.string.grant_fail_btn_exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        System.exit(0);
                    }
                });
    }

    @Override
    public void onInvalidClick(View v, int CountLong, boolean isAdd) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                userCountPopopWindow.sendUserCount(personCountBese);
                popup.dismiss();
                break;
            case R.id.cancel:
                popup.dismiss();
                break;
        }
    }

    @Override
    public void onCountChange(View btn, int count) {
        // Any view other than the adult counter is treated as the children counter.
        if (btn == UserCountView_One) {
            personCountBese.adult = count;
        } else {
            personCountBese.children = count;
            // Example: 3 children gives ¥ plus 2 plus 00, that is ¥200, and the maximum of 4 gives
            // ¥300; one child or none shows the free label.
            if (count > 1) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.zhucolor));
                // Only this branch makes the label visible; the free branch leaves its visibility
                // unchanged.
                textView.setVisibility(View.VISIBLE);
                textView.setText("¥" + (count - 1) + "00");
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.basic_gray));
                textView.setText("免费");
            }
        }
    }

    public interface userCountPopopWindow {

        void sendUserCount(PersonCountBese personCountBese);

    }
}
