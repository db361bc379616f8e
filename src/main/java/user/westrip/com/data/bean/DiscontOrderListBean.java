/*
 * Holds three lists of DiscontItemBean items that objectFromData parses from one JSON string, with
 * a getter and setter for each list so callers can read or replace it.
 */
package user.westrip.com.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

public class DiscontOrderListBean implements Serializable {

    /**
     * Builds a new Gson on each call and maps JSON keys onto the fields by name. A key missing
     * from the JSON leaves its list null, and a null input returns null.
     */
    public static DiscontOrderListBean objectFromData(String str) {
        Gson gson = new Gson();
        return gson.fromJson(str, DiscontOrderListBean.class);
    }

    private ArrayList<DiscontItemBean> highestMarker;
    private ArrayList<DiscontItemBean> listavailable;
    private ArrayList<DiscontItemBean> listNo;


    public ArrayList<DiscontItemBean> getHighestMarker() {
        return highestMarker;
    }

    public void setHighestMarker(ArrayList<DiscontItemBean> highestMarker) {
        this.highestMarker = highestMarker;
    }

    public ArrayList<DiscontItemBean> getListavailable() {
        return listavailable;
    }

    public void setListavailable(ArrayList<DiscontItemBean> listavailable) {
        this.listavailable = listavailable;
    }

    public ArrayList<DiscontItemBean> getListNo() {
        return listNo;
    }

    public void setListNo(ArrayList<DiscontItemBean> listNo) {
        this.listNo = listNo;
    }


}
