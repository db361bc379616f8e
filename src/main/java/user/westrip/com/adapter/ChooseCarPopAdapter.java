/*
 * Binds each CarItem, a group of CarBean cars sharing one seat count, to a row of a popup, and
 * each row nests its own RecyclerView filled by a fresh CarAdapter. Tapping a nested car marks
 * only that car as checked within its group, refreshes the nested list and posts the tapped
 * CarBean on the default EventBus for subscribers. The checkbox and ll_show views are registered
 * as child click targets, so the owner of this adapter handles them through the library's
 * child-click listener. item.isChecked() decides the checkbox image and which of ll_hide and
 * ll_price is shown.
 */
package user.westrip.com.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarItem;
import user.westrip.com.widget.SubItemDecoration;

public class ChooseCarPopAdapter extends BaseQuickAdapter<CarItem, BaseViewHolder> {

    /**
     * One decoration instance is shared by the nested lists of all rows.
     */
    private SubItemDecoration subItemDecoration;

    public ChooseCarPopAdapter() {
        super(R.layout.pop_choose_car_item);
        initSubDivider();
    }

    private void initSubDivider() {
        subItemDecoration = new SubItemDecoration();
    }

    @Override
    protected void convert(BaseViewHolder holder, final CarItem item) {

        RecyclerView recyclerView = holder.getView(R.id.rv_sub_cars);
        // The old adapter is detached and a new CarAdapter is built on every bind, so a recycled
        // row never keeps the previous group's data or click listener.
        recyclerView.setAdapter(null);
        final CarAdapter carAdapter = new CarAdapter();
        recyclerView.setAdapter(carAdapter);
        // The count check stops the shared divider from being added again each time a recycled row
        // is rebound.
        if (recyclerView.getItemDecorationCount() < 1)
            recyclerView.addItemDecoration(subItemDecoration);

        carAdapter.setNewData(item.getDatas());

        carAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks the group's own data, setting isChecked true only at the tapped position.
                // After a tap exactly one car in the group is checked, e.g. tapping position 1 of
                // three cars leaves false, true, false.
                List<CarBean> datas = item.getDatas();
                for (int i = 0; i < datas.size(); i++) {
                    CarBean carBean = datas.get(i);
                    if (i == position)
                        carBean.isChecked = true;
                    else
                        carBean.isChecked = false;
                }
                adapter.notifyDataSetChanged();
                CarBean data = (CarBean) adapter.getData().get(position);
                // Posts the car at the tapped position so subscribers learn the choice.
                EventBus.getDefault().post(data);
            }
        });

        // When the group is checked, the checkbox shows ic_checked, ll_hide is gone and ll_price
        // is shown. When it is unchecked, the reverse holds.
        holder.setBackgroundRes(R.id.checkbox, item.isChecked() ? R.mipmap.ic_checked : R.mipmap.ic_unchecked);

        holder.addOnClickListener(R.id.checkbox);

        holder.setGone(R.id.ll_hide, item.isChecked());

        // The summary texts come from the group's first car, so an empty group makes get(0) throw.
        CarBean carBean = item.getDatas().get(0);

        // Each service tag is prefixed with " · ". For example, tags A and B with 4 passengers and
        // 2 bags give "乘客4人 · 行李2件 · A · B".
        StringBuffer stringBuffer = new StringBuffer();
        if (null != carBean.serviceTags) {
            for (int i = 0; i < carBean.serviceTags.size(); i++) {
                stringBuffer.append(" · ");
                stringBuffer.append(carBean.serviceTags.get(i));
            }
        }
        holder.setText(R.id.tv_seat_desc, "乘客" + carBean.capOfPerson + "人 · 行李" + carBean.capOfLuggage + "件" + stringBuffer.toString())
                .setText(R.id.tv_guide_car_desc, carBean.models);

        holder.addOnClickListener(R.id.ll_show);
        // Seat count plus the suffix 座, e.g. carType 5 shows "5座".
        holder.setText(R.id.tv_seat_number, item.getCarType() + "座");
        holder.setText(R.id.tv_guide_car_desc, item.getDatas().get(0).models);
        holder.setText(R.id.tv_item_price, item.getDatas().get(0).basePrice + "");
        // The per-person figure is price divided by capOfPerson, e.g. price 600 and capOfPerson 4
        // show "¥150/人".
        holder.setText(R.id.tv_item_ave, "¥" + item.getDatas().get(0).price / item.getDatas().get(0).capOfPerson + "/人");
        holder.setGone(R.id.ll_price, !item.isChecked());

    }
}
