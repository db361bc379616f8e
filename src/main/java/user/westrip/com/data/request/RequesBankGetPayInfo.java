/*
 * Queries a card payment by payment id and order id, using the method BaseRequest supplies, and
 * maps the reply's data field into a PayecoPayInfoBean through XyjUserInfoParser.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.PayecoPayInfoBean;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/payeco/v1.0/c/payment/query")
public class RequesBankGetPayInfo extends BaseRequest<PayecoPayInfoBean> {
    public RequesBankGetPayInfo(Context context, String orderPaymentId, Long orderId) {
        super(context);
        map = new HashMap<>();
        map.put("orderPaymentId", orderPaymentId);
        // orderId is a boxed Long, so a null is accepted and stored in the map as null.
        map.put("orderId", orderId);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/transaction/payeco/v1.0/c/payment/query", PayecoPayInfoBean.class);
    }
}
