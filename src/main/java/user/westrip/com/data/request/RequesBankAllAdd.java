/*
 * Posts a card payment request to the fpay endpoint. The order id, amount, description, card
 * number, expiry and CVN2 all go into the parameter map. The reply is read by XyjMessageParser as
 * RequesBeanMessage, while the class declares BusCircuitBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 添加信用卡
 */
@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/payeco/v1.0/c/dna/fpay")
public class RequesBankAllAdd extends BaseRequest<BusCircuitBean> {
    public RequesBankAllAdd(Context context, String orderId,double amount,String orderDesc,
                            String bankCardNo, String expiredAt, String cvn2) {
        super(context);
        // Values are stored as given, with no null or format check, so an empty expiredAt or cvn2
        // is sent unchanged.
        map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("amount", amount);
        map.put("orderDesc", orderDesc);
        map.put("bankCardNo", bankCardNo);
        map.put("expiredAt", expiredAt);
        map.put("cvn2", cvn2);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public HttpMethod getHttpMethod() {
        // POST is set explicitly, which replaces whatever method BaseRequest would otherwise use.
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/transaction/payeco/v1.0/c/dna/fpay", RequesBeanMessage.class);
    }
}
