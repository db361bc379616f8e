/*
 * Describes one added fee line with amount, amount text, name and type, and can be built from a
 * JSON string with Gson.
 */
package user.westrip.com.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class AddPayItemBean implements Serializable {


    /**
     * feeAmount : 1
     * feeAmountStr : -
     * "feeName": "入住行李数量为0件",
     */

    private float feeAmount;
    private String feeAmountStr;
    private String feeName;
    private int feeType;

    /**
     * Gson fills fields by matching JSON keys to field names. Keys that are absent leave feeAmount
     * and feeType at 0 and the strings null, a null input string gives null, and malformed JSON
     * makes Gson throw JsonSyntaxException.
     */
    public static AddPayItemBean objectFromData(String str) {

        return new Gson().fromJson(str, AddPayItemBean.class);
    }

    public float getFeeAmount() {
        return feeAmount;
    }

    public void setFeeAmount(int feeAmount) {
        this.feeAmount = feeAmount;
    }

    public String getFeeAmountStr() {
        return feeAmountStr;
    }

    public void setFeeAmountStr(String feeAmountStr) {
        this.feeAmountStr = feeAmountStr;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public float getFeeType() {
        return feeType;
    }

    public void setFeeType(int feeType) {
        this.feeType = feeType;
    }
}
