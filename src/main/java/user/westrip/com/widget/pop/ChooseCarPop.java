/*
 * Bottom-anchored popup that lists car groups in a vertical RecyclerView and hands the chosen
 * CarBean to a listener when the next-step button is pressed. The choice is held in mCarBean and
 * is updated from three places: the first car of the first group when data is set, the checked car
 * of a group whose checkbox is tapped, and any CarBean posted on the EventBus while the popup is
 * showing. Registration with the EventBus happens in showPopupWindow and is undone in onDismiss,
 * so events arrive only between those two calls.
 */
package user.westrip.com.widget.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;
import user.westrip.com.adapter.ChooseCarPopAdapter;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarItem;
import user.westrip.com.xyjframe.util.LogHelper;

public class ChooseCarPop extends BasePopupWindow implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private ChooseCarPopAdapter adapter;
    private RecyclerView rvCarList;
    /**
     * Selected car passed to onNextClick; it stays null until setDatas runs or an event supplies
     * one.
     */
    private CarBean mCarBean;
    OnNextClickListener onNextClickListener;

    public ChooseCarPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }

    private void bindEvent() {
        rvCarList = (RecyclerView) findViewById(R.id.rv_car_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCarList.setLayoutManager(linearLayoutManager);

        adapter = new ChooseCarPopAdapter();
        rvCarList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // With no listener set, the click does nothing and the popup stays open. Otherwise the
        // popup is dismissed first and the listener then receives the current selection.
        findViewById(R.id.btn_next_step).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onNextClickListener!=null){
                    CarBean carBean =mCarBean;
                    dismiss();
                    onNextClickListener.onNextClick(view,mCarBean);
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_choose_car);
    }

    /**
     * Appends to whatever the adapter already holds and resets the selection to the first car of
     * the first group. Both datas and that group's car list must be non-empty, or get(0) throws.
     */
    public void setDatas(List<CarItem> datas) {
        adapter.addData(datas);
        mCarBean = datas.get(0).getDatas().get(0);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the checkbox child count. The tapped group becomes the only checked group,
        // and mCarBean takes the last car in that group whose isChecked flag is set. If no car in
        // it is flagged, the previous selection is kept.
        if (view.getId() == R.id.checkbox) {
            List<CarItem> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CarItem carItem = data.get(i);
                if (i == position) {
                    carItem.setChecked(true);
                    for (CarBean carBean : carItem.getDatas()) {
                        if (carBean.isChecked) {
                            mCarBean = carBean;
                        }
                    }
                } else {
                    carItem.setChecked(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Matches the register call in showPopupWindow, so the popup stops receiving CarBean
        // events once closed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        EventBus.getDefault().register(this);
    }
    /**
     * Runs on the main thread and replaces any selection made through the checkboxes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEventMain(CarBean carBean) {
        mCarBean = carBean;
        LogHelper.e(carBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public void setOnNextClickListener(OnNextClickListener onNextClickListener){
        this.onNextClickListener=onNextClickListener;

    }

    public interface OnNextClickListener{
        void onNextClick(View view, CarBean carBean);
    }
}
