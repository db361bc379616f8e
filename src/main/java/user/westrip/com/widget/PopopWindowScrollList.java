/*
 * Shows a full-screen bottom popup holding a non-cyclic wheel of the given strings and hands the
 * chosen string back to the caller. The wheel's selection listener stores the position in index,
 * and the ok button reads the string at that position from the same list given to the adapter,
 * then dismisses. The two other clickable views only dismiss.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import user.westrip.com.R;

/**
 * 动态滚动条Popup
 */

public class PopopWindowScrollList implements View.OnClickListener {

    /**
     * Starts at 0 and changes only when the wheel reports a selection, so ok without any reported
     * selection returns the first string.
     */
    public int index;
    private Context context;
    private PopupWindowCompat popup;

    private View menuLayout;
    private ArrayList<String> citylists;
    private WheelView wheelView;
    private scrollListPopopWindow scrollListPopopWindow;

    public PopupWindowCompat getPopup() {
        return popup;
    }

    /**
     * context must be an Activity, because showAsDropDown casts it to reach the window.
     */
    public PopopWindowScrollList(Context context, ArrayList<String> citylists, scrollListPopopWindow scrollListPopopWindow) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_scroll_list, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);;       ;
        this.context = context;
        this.citylists = citylists;
        this.scrollListPopopWindow = scrollListPopopWindow;
        wheelView = ((WheelView) menuLayout.findViewById(R.id.wheelview));
        menuLayout.findViewById(R.id.view_click).setOnClickListener(this);
        menuLayout.findViewById(R.id.ok).setOnClickListener(this);
        menuLayout.findViewById(R.id.end).setOnClickListener(this);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(citylists));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                index = i;
            }
        });


    }

    /**
     * Placement comes from the activity's decor view, at the bottom and centred, covering the
     * window because of the MATCH_PARENT size.
     */
    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok:
                // citylists must contain index; with an empty list this get throws.
                scrollListPopopWindow.sendClick(citylists.get(index));
                popup.dismiss();
                break;
            case R.id.end:
                popup.dismiss();
                break;
            case R.id.view_click:
                popup.dismiss();
                break;
        }
    }

    /**
     * Receives the string at the selected wheel position when ok is pressed.
     */
    public interface  scrollListPopopWindow {
        void sendClick(String indexstr);

    }


}
