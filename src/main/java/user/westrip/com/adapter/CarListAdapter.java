/*
 * Shows cars in an Android ListView, one row per CarBean with its first picture, luggage and
 * passenger capacity, base price, model and description. The adapter keeps the list it was given
 * by reference and reads it directly in getCount, getItem and getView. Callers change it through
 * addList or setList, and neither method calls notifyDataSetChanged, so the owner must refresh the
 * view afterwards. Rows are recycled through a ViewHolder stored as each row view's tag.
 */
package user.westrip.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.data.bean.CarBean;
import user.westrip.com.utils.Tools;

public class CarListAdapter extends BaseAdapter {
    /**
     * Public and held by reference, so changes the caller makes to the passed list show in the
     * rows on the next refresh.
     */
    public List<CarBean> cars;
    private LayoutInflater mInflater;
    private Context activity;
    /**
     * Holds the holder of the row bound most recently, because getView overwrites it on every
     * call.
     */
    private ViewHolder holder;

    public CarListAdapter(Context c, List<CarBean> cars) {
        this.cars = cars;
        activity = c;
        mInflater = LayoutInflater.from(c);
    }

    /**
     * Appends to the current list in place, and a null argument makes addAll throw.
     */
    public void addList(ArrayList<CarBean> arrayList) {
        cars.addAll(arrayList);
    }
    /**
     * A non-null list replaces the current one by reference. Null instead empties the current list
     * in place, which also empties the caller's list if it is still the one given to the
     * constructor.
     */
    public void setList(ArrayList<CarBean> arrayList) {
        if (arrayList!=null){
            this.cars=arrayList;
        }else {
            cars.clear();
        }
    }

    @Override
    public int getCount() {
        return cars.size();
    }

    @Override
    public Object getItem(int i) {
        return cars.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow positions rather than cars.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means there is nothing to recycle, so item_cars is inflated and its six
        // child views are cached in a new holder. Otherwise the holder cached as the tag is
        // reused.
        if (view == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_cars, null, false);
            holder.car_image = (ImageView) view.findViewById(R.id.car_image);
            holder.luggage = (TextView) view.findViewById(R.id.car_info_luggage);
            holder.ren = (TextView) view.findViewById(R.id.car_info_luggage_ren);
            holder.price = (TextView) view.findViewById(R.id.car_info_money);
            holder.models = (TextView) view.findViewById(R.id.car_info_detail);
            holder.textDesc = (TextView) view.findViewById(R.id.car_info_seat);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CarBean bean = cars.get(i);
        // The image is cleared when this car has no picture, so a recycled row does not keep the
        // previous car's image.
        if(bean.carPictures!=null&&bean.carPictures.size()!=0){
            // Only the first picture of the car is shown.
            Tools.showImageP(holder.car_image, bean.carPictures.get(0),4);
        } else {
            Glide.with(activity).load((String) null).into(holder.car_image);
        }

        // Each number gets a unit suffix, e.g. capOfLuggage 3 shows "3行李", capOfPerson 4 shows
        // "4人" and basePrice 120 shows "¥ 120".
        holder.luggage.setText(bean.capOfLuggage + "行李");
        holder.ren.setText(bean.capOfPerson + "人");
        holder.price.setText("¥ " + bean.basePrice);
        holder.models.setText(bean.models);
        holder.textDesc.setText(bean.carDesc);

        return view;
    }

    class ViewHolder {
        public ImageView car_image;
        public TextView luggage;
        public TextView ren;
        public TextView price;
        public TextView models;
        public TextView textDesc;
    }
};
