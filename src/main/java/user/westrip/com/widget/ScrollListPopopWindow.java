/*
 * Shows a full-screen popup with a wheel picker over a list of strings and reports the chosen
 * entry. The wheel's selection listener keeps index current. Tapping ok sends citylists.get(index)
 * to the caller's callback and closes the popup, while the backdrop and end views only close it.
 */
package user.westrip.com.widget;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;

import user.westrip.com.R;

public class ScrollListPopopWindow implements View.OnClickListener {

    private View menuLayout;
    private CompatPopupWindow popup;
    private WheelView wheelView;
    private scrollListPopopWindow scrollListPopopWindow;
    private Context context;
    private ArrayList<String> citylists;
    /**
     * Defaults to 0, so confirming without scrolling sends the first entry. citylists must
     * therefore be non-empty when ok is tapped.
     */
    public int index;

    public ScrollListPopopWindow(Context contexts, ArrayList<String> citylists, scrollListPopopWindow scrollListPopopWindow) {
        menuLayout = LayoutInflater.from(contexts).inflate(R.layout.popup_scroll_list, null);
        popup = new CompatPopupWindow(menuLayout, -1, -1);
        this.context = contexts;
        this.citylists = citylists;
        this.scrollListPopopWindow = scrollListPopopWindow;
        wheelView = (WheelView) menuLayout.findViewById(R.id.wheelview);
        menuLayout.findViewById(R.id.view_click).setOnClickListener(this);
        menuLayout.findViewById(R.id.ok).setOnClickListener(this);
        menuLayout.findViewById(R.id.end).setOnClickListener(this);
        // Non-cyclic, so the wheel stops at the first and last entries instead of wrapping around.
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(citylists));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                ScrollListPopopWindow.this.index = index;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_click:
                popup.dismiss();
                break;
            case R.id.end:
                popup.dismiss();
                break;
            case R.id.ok:
                // The constructor's list is indexed directly, so changes the caller makes to it
                // afterwards change what is sent.
                scrollListPopopWindow.sendClick(citylists.get(index));
                popup.dismiss();
                break;
        }
    }


    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(parent);
    }

    public interface scrollListPopopWindow {
        void sendClick(String str);
    }
}
