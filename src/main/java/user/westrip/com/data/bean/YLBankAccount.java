/*
 * Carries a card holder's identity, mobile and bank card details as one serializable value, filled
 * by a single constructor call. Several fields are marked in their own comments as needing
 * encryption, but the class stores the strings it is given as they are.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class YLBankAccount implements Serializable {

    /**
     * Parameters come in a different order from the field declarations, so callers must follow
     * this list; for example, bankCardGroup is the seventh argument.
     */
    public YLBankAccount(
                         String idCardNo,
                         String idCardType,
                         String idCardName,
                         String areaCode,
                         String reservedMobile,
                         String bankName,
                         int bankCardGroup,
                         String bankCardType,
                         String bankCardNo,
                         String cvn2,
                         String expiredAt) {

        this.idCardNo = idCardNo;
        this.idCardType = idCardType;
        this.idCardName = idCardName;
        this.areaCode = areaCode;
        this.reservedMobile = reservedMobile;
        this.bankName = bankName;
        this.bankCardGroup = bankCardGroup;
        this.bankCardType = bankCardType;
        this.bankCardNo = bankCardNo;
        this.cvn2 = cvn2;
        this.expiredAt = expiredAt;
    }

    /**
     * Not a constructor parameter, so it stays null until a caller assigns it.
     */
    public String accountNo; //账户编号
    public String areaCode; //手机国家码
    public String bankCardNo; //银行卡号，借记卡号/信用卡号
    public int bankCardGroup; //银行卡类别，1-借记卡，2-信用卡
    public String bankCardType;//银行卡类型
    public String bankName;//银行卡所属银行，填写英文简写代号
    public String cvn2; //信用卡CVN2，信用卡背面签名栏后3位数字，借记卡不需要填，例如：135，有加密要求
    public String expiredAt;//信用卡有效期(MMYY)，信用卡正面，月/年，例如：0120，有加密要求
    public String idCardName;//持卡人真实姓名
    public String idCardNo;//持卡人证件号码，有加密要求
    public String idCardType;//持卡人证件类型
    /**
     * Separate from expiredAt and not set by the constructor, so it stays null unless assigned
     * directly.
     */
    public String expiredDate;
    public String reservedMobile;//持卡人手机，有加密要求

}
