/*
 * Groups the car models of one car type for the car-selection page and tracks whether that group
 * is selected. compareTo sorts the items by ascending car type.
 */
package user.westrip.com.data.bean;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * 这是用车页面的每一项根据车型分类的列表
 * 虽然服务器返回的是车型列表，但是我们需要的是根据车型的类型分类的列表
 */
public class CarItem implements Comparable<CarItem> {
    /**
     * 车型类型（服务器有定100.110,200,300,400等）
     */
    private int carType;

    /**
     * 该类型的车型列表
     *
     */
    private List<CarBean> datas;

    /**
     * 是否选中
     */
    private boolean isChecked;

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public List<CarBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setDatas(List<CarBean> datas) {
        this.datas = datas;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Subtracting the codes gives ascending order; for example, 100 compared with 110 yields -10,
     * so 100 sorts first.
     */
    @Override
    public int compareTo(@NonNull CarItem item) {
        //carType顺序是：100,110,200,300,400这种顺序。
        return carType - item.carType;
    }
}
