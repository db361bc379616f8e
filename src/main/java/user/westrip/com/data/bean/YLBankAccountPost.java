/*
 * Bundles a mobile number, an amount, an order id and an account number with a replacement
 * YLBankAccount into one serializable request value. The single constructor sets all five fields.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class YLBankAccountPost implements Serializable {
    public String accountNo;
    public double amount;
    public String mobile;//需要修改的手机号码
    public String orderId;
    public YLBankAccount newBankAccount;//新的bankAccount

    /**
     * The parameter order (mobile, amount, orderId, accountNo, newBankAccount) differs from the
     * field order.
     */
    public YLBankAccountPost(String mobile, double amount, String orderId, String accountNo, YLBankAccount newBankAccount) {
        this.mobile = mobile;
        this.amount = amount;
        this.orderId = orderId;
        this.accountNo = accountNo;
        this.newBankAccount = newBankAccount;
    }
}
