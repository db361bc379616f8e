/*
 * Holds two lists of appraisal entries that Gson fills from the JSON keys 0 and 1, as named by
 * SerializedName.
 */
package user.westrip.com.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AppraiseListBase implements Serializable {
    @SerializedName("0")
    public ArrayList<AppraiseBase> one;
    @SerializedName("1")
    public ArrayList<AppraiseBase> two;



   public ArrayList<AppraiseBase> getOne() {
        return one;
    }

    public ArrayList<AppraiseBase> getTwo() {
        return two;
    }

    /**
     * true returns the list from key 0 and false the list from key 1; a null Boolean throws
     * NullPointerException when it is unboxed.
     */
    public  ArrayList<AppraiseBase> getTwo(Boolean boo) {
        return boo? one : two;
    }
}
