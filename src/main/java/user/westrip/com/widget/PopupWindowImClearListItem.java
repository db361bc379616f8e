/*
 * Shows a full-screen single-action popup with a confirm item and a backdrop, and relays the
 * confirm tap to the caller's clearOrder callback. When the context is BankCardActivity, the
 * action text reads as deleting a bank card. Otherwise the layout's own text is kept.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import user.westrip.com.R;
import user.westrip.com.activity.BankCardActivity;

/**
 * 来往消息列表的PopupWindow
 */
public class PopupWindowImClearListItem implements View.OnClickListener {
    private PopupWindowCompat popup;
    private Context context;
    private View menuLayout;

    private intfaceClickOrderClear intfaceClickOrderClear;

    public PopupWindowImClearListItem(Context context, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        menuLayout = LayoutInflater.from(context)
                .inflate(R.layout.popup_im_clear_view, null);
        popup = new PopupWindowCompat(menuLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both views route to onClick below, which tells them apart by id.
        menuLayout.findViewById(R.id.content_text).setOnClickListener(this);
        menuLayout.findViewById(R.id.relative_layout).setOnClickListener(this);
        if (context instanceof BankCardActivity) {
            ((TextView) menuLayout.findViewById(R.id.content_text)).setText("删除银行卡");


        }

    }

    public void showAsDropDown() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The context must be an Activity for this cast, and the popup is placed at the bottom
        // centre of its decor view.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_text:
                // The callback runs before dismissal, so it can still read state tied to the open
                // popup.
                intfaceClickOrderClear.clearOrder();
                popup.dismiss();
                break;
            case R.id.relative_layout:
                // Tapping the backdrop closes the popup without calling the callback.
                popup.dismiss();
                break;
        }
    }

    public interface intfaceClickOrderClear {
        void clearOrder();
    }
}
