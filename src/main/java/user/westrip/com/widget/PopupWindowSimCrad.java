/*
 * Shows a small text bubble just below an anchor view, shifted left, and closes it when the bubble
 * is tapped. Each getInstance call builds a new bubble, so separate calls never share a popup.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import user.westrip.com.R;
import user.westrip.com.utils.UIUtils;

public class PopupWindowSimCrad implements View.OnClickListener {


    private PopupWindowCompat popup;
    private View menuLayout;
    private Context context;

    private PopupWindowSimCrad(Context context, String content){
        LayoutInflater inflater = LayoutInflater.from(context);
        menuLayout = inflater.inflate(R.layout.popup_sim_indo, null);
        // The size is fixed at 140 by 45 dp, so long content is clipped, not resized.
        popup = new PopupWindowCompat(menuLayout, UIUtils.dip2px(140), UIUtils.dip2px(45));
        this.context = context;
        ((TextView)menuLayout.findViewById(R.id.content_text)).setText(content);
        menuLayout.setOnClickListener(this);
    }

    /**
     * Returns a bubble built from this call's context and content; no instance is kept
     * across calls.
     */
    public static PopupWindowSimCrad getInstance(Context context, String content) {
        return new PopupWindowSimCrad( context,  content);
    }

    public void showAsDropDown(View anchor) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // shift left by half the popup width, less 6dp
        popup.showAsDropDown(anchor,(popup.getWidth()/2-UIUtils.dip2px(6))*-1,0);
    }


    @Override
    public void onClick(View v) {
        // Any tap on the bubble closes it; nothing is reported back to the caller.
        popup.dismiss();
    }


}
