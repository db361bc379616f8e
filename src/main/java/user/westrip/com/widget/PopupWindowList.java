/*
 * Shows a wrap-content dropdown list of strings under an anchor view, using PopAirportAdapter. The
 * constructor builds the popup at once through initPop. setData pushes a new list into the
 * adapter, and show drops the popup below the anchor. Taps on list items go to the listener passed
 * in.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.adapter.PopAirportAdapter;

public class PopupWindowList {
    private List<String> mData;
    private final List<String> showDatas;
    private final AdapterView.OnItemClickListener onItemLongClickListener;
    private final View mAnchor;
    private final Context context;
    private PopupWindowCompat popupWindowCompat;
    PopAirportAdapter mAdapter;
    @BindView(R.id.airportList)
    ListView airportList;


    /**
     * popupWindowCompat is always null at this point, so initPop always runs during construction.
     */
    public PopupWindowList(Context context, View mAnchor, List<String> showDatas, AdapterView.OnItemClickListener onItemLongClickListener) {
        this.context = context;
        this.mAnchor = mAnchor;
        this.showDatas = showDatas;
        this.onItemLongClickListener = onItemLongClickListener;
        if (popupWindowCompat == null) {
            initPop();
        }
    }

    /**
     * ButterKnife.bind must come first, because airportList is null until then and setAdapter
     * would fail.
     */
    private void initPop() {
        View v = View.inflate(context, R.layout.popup_list_airport, null);
        ButterKnife.bind(this, v);

        popupWindowCompat = new PopupWindowCompat(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // INPUT_METHOD_NEEDED with ADJUST_RESIZE lets the popup sit alongside a visible soft
        // keyboard, for example while the user types in the anchor field.
        popupWindowCompat.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindowCompat.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindowCompat.setOutsideTouchable(true);
        popupWindowCompat.setBackgroundDrawable(new BitmapDrawable(context.getResources()));//这行是为了实现在界面以外的区域消失
        // The adapter starts with no data, so the list is empty until setData is called.
        mAdapter = new PopAirportAdapter();
        airportList.setAdapter(mAdapter);
        if (onItemLongClickListener != null) {
            airportList.setOnItemClickListener(onItemLongClickListener);
        }
    }

    public void setData(List<String> data) {
        if (popupWindowCompat == null) {
            initPop();
        }
        mData = data;
        // The adapter receives the caller's list directly, so later changes to that list appear
        // only after the adapter is told to refresh.
        mAdapter.setData(mData);
    }

    public boolean isShown() {
        return popupWindowCompat != null && popupWindowCompat.isShowing();
    }

    public void show() {
        if (popupWindowCompat != null) {
            // The offsets are raw pixels, 32 right and 32 down from the anchor's bottom-left
            // corner, so the visible gap changes with screen density.
            popupWindowCompat.showAsDropDown(mAnchor, 32, 32);
        }

    }

}
