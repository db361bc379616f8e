/*
 * Splits a user's discount items into used, expired and available lists. objectFromData builds the
 * whole object from a JSON string with Gson.
 */
package user.westrip.com.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class DiscontListBeanBase implements Serializable {


    private List<DiscontItemBean> alreadyUsed;    //已使用
    private List<DiscontItemBean> overdue;      //已过期
    private List<DiscontItemBean> available;      //可用
    /**
     * Creates a new Gson on each call and maps the keys alreadyUsed, overdue and available onto
     * the lists. A key missing from the JSON leaves its list null, not empty, and a null string
     * returns null.
     */
    public static DiscontListBeanBase objectFromData(String str) {

        return new Gson().fromJson(str, DiscontListBeanBase.class);
    }


    public List<DiscontItemBean> getAlreadyUsed() {
        return alreadyUsed;
    }

    public void setAlreadyUsed(List<DiscontItemBean> alreadyUsed) {
        this.alreadyUsed = alreadyUsed;
    }

    public List<DiscontItemBean> getOverdue() {
        return overdue;
    }

    public void setOverdue(List<DiscontItemBean> overdue) {
        this.overdue = overdue;
    }

    public List<DiscontItemBean> getAvailable() {
        return available;
    }

    public void setAvailable(List<DiscontItemBean> available) {
        this.available = available;
    }

}
