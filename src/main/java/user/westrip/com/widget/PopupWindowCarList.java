/*
 * Shows a full-screen vehicle picker that lists CarBean items and reports the chosen position back
 * to a caller-supplied callback. The constructor inflates the layout, looks up its views and sets
 * the title texts. setData only stores the list and toggles the subtitle; the adapter and click
 * handlers are built by initView when showPopupWind runs. So data must be set before showing for
 * the list to appear. showMsg displays a tip in the empty-state area.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.adapter.CarListAdapter;
import user.westrip.com.data.bean.CarBean;

public class PopupWindowCarList implements View.OnClickListener {
    private PopupWindowCompat popup;
    private Context context;
    private View menuLayout;
    View view_popup;
    ListView flightList;
    TextView flightInfo;
    TextView fromto;
    TextView numberflite;
    RelativeLayout loading;
    TextView tvTips1;
    TextView emptyLayoutText;
    TextView tvTips2;
    LinearLayout arrivalEmptyLayout;
    CarListAdapter carListAdapter;
    /**
     * Receives sendUserCar with the tapped row position and clearPopup when the backdrop is
     * tapped.
     */
    PopupWindowCarList.userCarPopopWindow userCarPopopWindow;
    List<CarBean> cars;


    /**
     * s becomes the route text under the title.
     */
    public PopupWindowCarList(Context context, String s, PopupWindowCarList.userCarPopopWindow userCarPopopWindow) {
        menuLayout = LayoutInflater.from(context).inflate(R.layout.fg_pick_flight_list, null);
        popup = new PopupWindowCompat(menuLayout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.userCarPopopWindow = userCarPopopWindow;

        view_popup = menuLayout.findViewById(R.id.view);
        flightList = (ListView) menuLayout.findViewById(R.id.flight_list);
        flightInfo = (TextView) menuLayout.findViewById(R.id.flight_info);
        fromto = (TextView) menuLayout.findViewById(R.id.fromto);
        numberflite = (TextView) menuLayout.findViewById(R.id.number_flite);
        loading = (RelativeLayout) menuLayout.findViewById(R.id.loading_layout);
        tvTips1 = (TextView) menuLayout.findViewById(R.id.tv_tips1);
        emptyLayoutText = (TextView) menuLayout.findViewById(R.id.empty_layout_text);
        tvTips2 = (TextView) menuLayout.findViewById(R.id.tv_tips2);
        arrivalEmptyLayout = (LinearLayout) menuLayout.findViewById(R.id.arrival_empty_layout);
        flightInfo.setText("选择车型");
        fromto.setText(s);
        numberflite.setText("系统已为您筛选出可乘车辆");
    }


    /**
     * 为Pop填充要显示的数据
     */
    public void setData(List<CarBean> carBeen) {
        // The list is only kept here; it reaches the ListView on the next showPopupWind. A null
        // list hides the "filtered vehicles" subtitle, and this call also hides any message that
        // showMsg showed.
        cars = carBeen;
        arrivalEmptyLayout.setVisibility(View.GONE);
        if (carBeen == null) {
            numberflite.setVisibility(View.GONE);
        } else {
            numberflite.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示在屏幕下方
     */
    public void showPopupWind() {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The context must be an Activity for this cast to work.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        // Runs after showing, so each show builds a fresh adapter from the current cars list.
        initView();
    }

    private void initView() {
        menuLayout.setVisibility(View.VISIBLE);
        // A null or empty list hides the ListView, leaving only the header and any showMsg text.
        if (cars != null && cars.size() > 0) {
            flightList.setVisibility(View.VISIBLE);
            carListAdapter = new CarListAdapter(context, cars);
            flightList.setAdapter(carListAdapter);
            flightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//点击车型item，确认选择
                    if (userCarPopopWindow != null) {
                        // The position refers to the cars list that was passed to setData, so the
                        // caller can index its own copy of that list.
                        userCarPopopWindow.sendUserCar(position);
                    }
                    popup.dismiss();
                }
            });
        } else {
            flightList.setVisibility(View.GONE);
        }


        // The backdrop tap calls clearPopup before dismissing, so the caller can reset its
        // selection state.
        view_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userCarPopopWindow.clearPopup();
                popup.dismiss();
            }
        });
    }

    /**
     * 显示提示语
     *
     * @param msg
     */
    public void showMsg(String msg) {
        // Stays visible until setData is called again, because setData hides this layout.
        arrivalEmptyLayout.setVisibility(View.VISIBLE);
        tvTips1.setText(msg);

    }

    public interface userCarPopopWindow {
        void clearPopup();

        void sendUserCar(int i);
    }

    @Override
    public void onClick(View view) {

    }

}
