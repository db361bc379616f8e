/*
 * Shows a centered confirmation popup from the abandon-payment layout and reports the user's
 * choice through its own one-method listener. After construction the caller must call initView.
 * Each of its two buttons reports a fixed boolean and then dismisses the popup.
 */
package user.westrip.com.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;

/**
 * 放弃支付弹窗
 */

public class AbandonPayPop extends BasePopupWindow  {
    public AbandonPayPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pay_abandon);
    }

    /**
     * The buttons have no click handlers until this is called. The depart button passes true and
     * the pay button passes false, and the listener must not be null.
     */
    public void initView(final OnClickListener onClickListener){
        findViewById(R.id.tv_depart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(true);
                dismiss();
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(false);
                dismiss();
            }
        });
    }
    public  interface OnClickListener{
        void onClick(boolean isAbandon);
    }
}
