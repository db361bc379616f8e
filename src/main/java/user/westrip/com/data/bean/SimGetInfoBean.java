/*
 * Holds the SIM delivery form a user fills in. Getters read back the name, phone and address,
 * while the area code and receive method can only be set.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * The SIM card delivery form (/transaction/simcard/v1.0/c/simcard/apply), sent as JSON; the
 * field names are the keys the server expects. userReceiveMethod is "100" or "200".
 */
public class SimGetInfoBean implements Serializable {

    private String userName;
    private String userAreaCode;
    private String userMobilePhone;
    private String userAddress;
    /**
     * The receive method is a String rather than an enum or int, so any value other than the two
     * listed passes through unchecked.
     */
    private String userReceiveMethod;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAreaCode(String userAreaCode) {
        this.userAreaCode = userAreaCode;
    }

    public String getUserMobilePhone() {
        return userMobilePhone;
    }

    public void setUserMobilePhone(String userMobilePhone) {
        this.userMobilePhone = userMobilePhone;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserReceiveMethod(String userReceiveMethod) {
        this.userReceiveMethod = userReceiveMethod;
    }
}
