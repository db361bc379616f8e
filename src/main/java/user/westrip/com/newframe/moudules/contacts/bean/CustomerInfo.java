/*
 * Holds one customer's contact details (name, telephone with an optional area code, email and
 * remarks) and lets them travel between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the five strings in exactly the same order (name, areaCode,
 * telephone, email, remarks). CREATOR rebuilds an instance through that constructor, so a field
 * added to one side must be added to the other at the same position.
 */
package user.westrip.com.newframe.moudules.contacts.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfo implements Parcelable {

    private String customerName;
    private String customerTelephone;
    private String customerEmail;
    private String remarks;
    private String areaCode;

    public CustomerInfo() {
    }

    /**
     * Leaves areaCode null; that null is written and read back as a null string, so parcelling
     * works for objects built here.
     */
    public CustomerInfo(String customerName, String customerTelephone, String customerEmail, String remarks) {
        this.customerName = customerName;
        this.customerTelephone = customerTelephone;
        this.customerEmail = customerEmail;
        this.remarks = remarks;
    }

    /**
     * Takes areaCode as the second argument, before the telephone, which differs from the order of
     * the field declarations.
     */
    public CustomerInfo(String customerName, String areaCode, String customerTelephone, String customerEmail, String remarks) {
        this.customerName = customerName;
        this.areaCode = areaCode;
        this.customerTelephone = customerTelephone;
        this.customerEmail = customerEmail;
        this.remarks = remarks;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTelephone() {
        return customerTelephone;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here is the read order in CustomerInfo(Parcel); swapping two lines on
        // one side silently puts each value into the other field.
        dest.writeString(this.customerName);
        dest.writeString(this.areaCode);
        dest.writeString(this.customerTelephone);
        dest.writeString(this.customerEmail);
        dest.writeString(this.remarks);
    }

    protected CustomerInfo(Parcel in) {
        this.customerName = in.readString();
        this.areaCode = in.readString();
        this.customerTelephone = in.readString();
        this.customerEmail = in.readString();
        this.remarks = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR; it delegates to the protected Parcel constructor.
     */
    public static final Creator<CustomerInfo> CREATOR = new Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel source) {
            return new CustomerInfo(source);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };
}
