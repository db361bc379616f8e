/*
 * Shows a full-screen confirmation popup for clearing an order, anchored to the bottom of the
 * activity window. Tapping the content text reports the choice through the callback and then
 * closes the popup. Tapping anywhere else on the layout only closes it.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import user.westrip.com.R;

public class PopupWindowOrderClear implements View.OnClickListener {

    private PopupWindowCompat popup;
    private View menuLayout;
    private Context context;

    private intfaceClickOrderClear intfaceClickOrderClear;

    /**
     * The caller supplies this callback; it runs only when the content text is tapped.
     */
    public interface intfaceClickOrderClear{
        void clearOrder();
    }

    public PopupWindowOrderClear(Context context, intfaceClickOrderClear intfaceClickOrderClear) {
        LayoutInflater inflater = LayoutInflater.from(context);
        menuLayout = inflater.inflate(R.layout.popup_order_clear_list, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        menuLayout.findViewById(R.id.content_text).setOnClickListener(this);
        // The root layout fills the screen, so a click on it acts as a tap on the backdrop.
        menuLayout.setOnClickListener(this);
    }

    public void showAsDropDown(View anchor) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The anchor argument is unused; the popup attaches to the decor view. The context must be
        // an Activity, or this cast throws ClassCastException.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.content_text:
                intfaceClickOrderClear.clearOrder();
                break;
        }
        // This runs for every click, so both the confirm tap and the backdrop tap close the popup.
        popup.dismiss();
    }
}
