/*
 * Holds bank account details as strings, including account number, account type and its display
 * text, bank name, and two further values. It can be created from a JSON string with Gson.
 */
package user.westrip.com.data.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class BankBean implements Serializable {

    /**
     * accountType : 1
     * accountTypeCN : 储蓄卡
     * bankName : 招商银行
     */

    private String accountNo;
    private String accountType;
    private String accountTypeCN;
    private String bankName;
    private String cradData;
    private String cradThreee;

    /**
     * cradData and cradThreee are stored as given; nothing here derives them from accountNo or the
     * other fields.
     */
    public String getCradData() {
        return cradData;
    }

    public void setCradData(String cradData) {
        this.cradData = cradData;
    }

    public String getCradThreee() {
        return cradThreee;
    }

    public void setCradThreee(String cradThreee) {
        this.cradThreee = cradThreee;
    }

    /**
     * Gson matches JSON keys to the private field names, including cradData and cradThreee as
     * spelled. Absent keys leave fields null, a null input gives null, and malformed JSON makes
     * Gson throw.
     */
    public static BankBean objectFromData(String str) {

        return new Gson().fromJson(str, BankBean.class);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getAccountTypeCN() {
        return accountTypeCN;
    }

    public void setAccountTypeCN(String accountTypeCN) {
        this.accountTypeCN = accountTypeCN;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
