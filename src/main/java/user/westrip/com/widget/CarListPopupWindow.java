/*
 * Shows a full-screen popup listing vehicles so the user can pick one, reusing a flight-list
 * layout with its title texts replaced. The caller supplies the list through setData and then
 * calls showAsDropDown. showAsDropDown displays the popup and only then builds either the list or
 * the empty view through initView. Tapping a row reports its position to the caller's callback and
 * closes the popup.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.adapter.CarListAdapter;
import user.westrip.com.data.bean.CarBean;

public class CarListPopupWindow implements View.OnClickListener {
    private View menuLayout;
    private CompatPopupWindow popup;
    private Context context;
    userCarPopopWindow userCarPopopWindow;
    LinearLayout ev;
    View view_popup;
    RelativeLayout loading;
    ListView flightList;
    TextView flightInfo;
    TextView numberflite;
    
    /**
     * Set only through setData and read by initView at show time, so data set after showAsDropDown
     * is not displayed until the next show.
     */
    ArrayList<CarBean> cars;
    CarListAdapter   carListAdapter;
    TextView fromto;


    public CarListPopupWindow(Context contexts, String beanCharter, userCarPopopWindow userCarPopopWindow) {
        menuLayout = LayoutInflater.from(contexts).inflate(R.layout.fg_pick_flight_list, null);
        popup = new CompatPopupWindow(menuLayout, -1, -1);
        this.context = contexts;
        this.userCarPopopWindow = userCarPopopWindow;
        view_popup=menuLayout.findViewById(R.id.view);
        flightList =  menuLayout.findViewById(R.id.flight_list);
        flightInfo =  menuLayout.findViewById(R.id.flight_info);
        fromto =  menuLayout.findViewById(R.id.fromto);
        numberflite =  menuLayout.findViewById(R.id.number_flite);
        loading =  menuLayout.findViewById(R.id.loading_layout);
        ev =  menuLayout.findViewById(R.id.flight_empty_layout);
        flightInfo.setText("选择车型");
        fromto.setText(beanCharter);
        numberflite.setText("系统已为您筛选出可乘车辆");
    }

    /**
     * A null or empty list hides the ListView and shows the empty layout. Otherwise a new adapter
     * is built on every call.
     */
    private void initView() {
        menuLayout.setVisibility(View.VISIBLE);
        if(cars!=null&&cars.size()>0){
            flightList.setVisibility(View.VISIBLE);
            ev.setVisibility(View.GONE);
            carListAdapter=new CarListAdapter(context,cars);
            flightList.setAdapter(carListAdapter);
            flightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The position is reported as is, so the caller maps it back into the list
                        // it passed to setData.
                        userCarPopopWindow.sendUserCar(position);
                        popup.dismiss();
                }
            });
        }else{
            flightList.setVisibility(View.GONE);
            ev.setVisibility(View.VISIBLE);
        }
        // Tapping this view closes the popup whether or not any cars were found.
        view_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up at the next
     * showAsDropDown.
     */
    public void setData(ArrayList<CarBean> data) {
        this.cars= data;
    }


    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(parent);
        initView();
    }

    public interface userCarPopopWindow {
        void sendUserCar(int pos);
    }
}
