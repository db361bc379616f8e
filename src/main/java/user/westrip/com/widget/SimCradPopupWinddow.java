/*
 * Shows a small popup with one line of text that closes when it is tapped.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import user.westrip.com.R;
import user.westrip.com.utils.DensityUtils;

public class SimCradPopupWinddow implements View.OnClickListener {

    private View menuLayout;
    private CompatPopupWindow popup;
    private Context context;

    public SimCradPopupWinddow(Context contexts, String str) {
        menuLayout = LayoutInflater.from(contexts).inflate(R.layout.popup_sim_indo, null);
        // Fixed at 140 by 45 dp, converted to pixels for the current screen.
        popup = new CompatPopupWindow(menuLayout, DensityUtils.dpToPx(140f), DensityUtils.dpToPx(45f));
        this.context = contexts;
        TextView textView = (TextView) menuLayout.findViewById(R.id.content_text);
        textView.setText(str);
        menuLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }


    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The x offset moves the popup left by half its width less 6 dp. If the popup reports 280
        // px and 6 dp is 12 px, the offset is -(140 - 12) = -128 px.
        popup.showAsDropDown(parent,(popup.getWidth()/2-DensityUtils.dpToPx(6f))*-1,0);
    }
}
