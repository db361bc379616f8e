/*
 * Groups a car list by seat type into CarItem groups, sorts the groups, and preselects the first
 * group and its first car. Grouping goes through a HashMap whose iteration order is arbitrary; the
 * final order comes from CarItem's own compareTo. An empty car list yields an empty result with
 * nothing checked.
 */
package user.westrip.com.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.westrip.com.data.bean.CarBean;
import user.westrip.com.data.bean.CarItem;
import user.westrip.com.data.bean.CarList;

public class CarUtils {

    public static List<CarItem> getCarTypeList(CarList carList) {
        //拿出所有的汽车集合
        ArrayList<CarBean> cars = carList.cars;
        //汽车集合分组
        HashMap<Integer,ArrayList<CarBean>> carTypes = new HashMap<>();
        // Example: seat types 5, 7, 5 for cars a, b, c give {5: [a, c], 7: [b]}. Within a group,
        // cars keep their input order.
        for (int i = 0; i < cars.size(); i++) {
            //拿出汽车
            CarBean carBean = cars.get(i);
            //汽车的绑定类型
            int carType = carBean.seatType;

            //判断是否包含该汽车类型
            if(carTypes.containsKey(carType)){
                carTypes.get(carType).add(carBean);

            }else{
                ArrayList<CarBean> typeList = new ArrayList<>();
                typeList.add(carBean);
                carTypes.put(carType,typeList);
            }

        }

        // One CarItem per distinct seat type, holding that type's cars as its data.
        List<CarItem> carTipeSetList = new ArrayList<>();
        //解析carTypes集合
        for (Map.Entry<Integer, ArrayList<CarBean>> carTypewithList : carTypes.entrySet()) {
            Integer types = carTypewithList.getKey();
            ArrayList<CarBean> list = carTypewithList.getValue();
            CarItem carItem = new CarItem();
            carItem.setCarType(types);
            carItem.setDatas(list);
            carTipeSetList.add(carItem);



        }

        //根据CarType排序
        Collections.sort(carTipeSetList);

        //默认汽车集合的第一个款式设置为选中
        if(carTipeSetList.size()>0){
            // Only the first group after sorting, and the first car in it, are marked checked.
            CarItem carItem = carTipeSetList.get(0);
            carItem.setChecked(true);
            if(carItem.getDatas().size()>0){
                ((CarBean) carItem.getDatas().get(0)).isChecked = true;
            }
        }

        return carTipeSetList;

    }
}
