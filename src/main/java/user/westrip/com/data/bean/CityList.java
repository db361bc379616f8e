package user.westrip.com.data.bean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * One field per initial letter from A to Z, so getList can look up a group by the name of its
 * letter.
 */
public class CityList implements Serializable  {

    public ArrayList<CityBean> A; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> B; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> C; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> D; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> E; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> F; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> G; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> H; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> I; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> J; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> K; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> L; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> M; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> N; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> O; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> P; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> Q; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> R; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> S; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> T; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> U; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> V; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> W; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> X; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> Y; // : [{Bean}, {Bean}, …]},
    public ArrayList<CityBean> Z; // : [{Bean}, {Bean}, …]},


    /**
     * Returns every declared field name, not only A to Z, so any field added to this class appears
     * too. Java does not guarantee the order.
     */
    public  ArrayList<String> testReflect() {
        ArrayList<String> list = new ArrayList<>();
        Field[] fileds = CityList.this.getClass().getDeclaredFields();

        for (int i = 0; i < fileds.length; i++) {
            String fieldName = fileds[i].getName();
            list.add(fieldName);
        }
        return list;
    }


    // 按首字母字段名反射取城市列表，为空时返回 null
    public ArrayList<CityBean> getList(String name) throws NoSuchFieldException, IllegalAccessException {
        // getField only finds public fields. A name outside A to Z throws NoSuchFieldException,
        // and a null name throws NullPointerException.
        Object obj = CityList.this.getClass().getField(name).get(CityList.this);
        if (obj!=null){
            // Unchecked cast; it relies on every letter field being an ArrayList of CityBean.
            ArrayList<CityBean> list=   (ArrayList<CityBean>) obj;
            if (list.size()!=0){
                System.out.println(list);
                return list;
            }
        }
        return null;

    }
    public  CityList(){

    }

}
