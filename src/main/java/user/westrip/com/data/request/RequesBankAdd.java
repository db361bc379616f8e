/*
 * Posts to the SMS code send endpoint in one of two shapes, chosen by the constructor used. The
 * long constructor serialises a full account record, wrapped with order id, amount, description
 * and sign, into a JSON body. The short one puts only card number, mobile and amount into the
 * parameter map. Either way the reply goes through XyjMessageParser as RequesBeanMessage, while
 * the class declares BusCircuitBean as its result.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.YLBankAccount;
import user.westrip.com.data.bean.YLBankAccountPost;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 银行卡支付 发送短信验证码
 */
@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/payeco/v1.0/c/accpay/smcode/send")
public class RequesBankAdd extends BaseRequest<BusCircuitBean> {
    public RequesBankAdd(Context context, String accountName, String accountNo, String accountBankName,
                         String accountProvinceName, String accountCityName, String accountBranchName, String someoneId,
                         int someoneType, String mobile, String accountSmsCode, String orderId, String orderDesc, double amount, String sign) {
        super(context);
        // The fourth YLBankAccount argument is always the literal "86". someoneType sits between
        // city name and branch name, so the order here follows YLBankAccount's constructor, not
        // this method's parameters.
        bodyEntity = JsonUtils.toJson(new YLBankAccountPost(orderId, amount, orderDesc, sign, new YLBankAccount(accountName,
                accountNo, accountBankName, "86", accountProvinceName, accountCityName, someoneType,
                accountBranchName, someoneId, mobile, accountSmsCode)));
    }

    /**
     * Leaves bodyEntity unset, so only map carries data; amount is stored boxed as a Double.
     */
    public RequesBankAdd(Context context, String mobile, double amount, String accountNo) {
        super(context);
        map = new HashMap<>();
        map.put("accountNo", accountNo);
        map.put("mobile", mobile);
        map.put("amount", amount);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/payeco/v1.0/c/accpay/smcode/send", RequesBeanMessage.class);
    }
}
