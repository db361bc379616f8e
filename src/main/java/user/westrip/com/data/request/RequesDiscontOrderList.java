/*
 * Asks for the highest coupon usable on an order being placed. The user id is POSTed together with
 * the order amount and the city, product and car-type filters, all as strings. The reply is parsed
 * into DiscontOrderListBean.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.DiscontOrderListBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewDiscontHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 订单页面最高可用优惠券
 */
@HttpRequest(builder = NewDiscontHostBuilder.class,path = "/market/coupon/v1.0/cApp/api/use/highest/coupon")
public class RequesDiscontOrderList extends BaseRequest<DiscontOrderListBean> {
    /**
     * Arguments are positional: applicableProductIds comes before applicableCarTypeIds in the
     * signature, though the puts below list car types first, and put order does not matter in a
     * HashMap. All five values go in as given, nulls included, and couponMoney is not parsed or
     * checked as a number.
     */
    public RequesDiscontOrderList(Context context,String couponMoney,String applicableCityNames,String applicableProductIds,String applicableCarTypeIds) {
        super(context);
        map=new HashMap<>();
        map.put("userId",UserEntity.getUser().getUserId(context));
        map.put("couponMoney",couponMoney);
        map.put("applicableCityNames",applicableCityNames);
        map.put("applicableCarTypeIds",applicableCarTypeIds);
        map.put("applicableProductIds",applicableProductIds);
    }

    @Override
    public ImplParser getParser() {
        // Parser path repeats the annotation path.
        return new XyjUserInfoParser("/market/coupon/v1.0/cApp/api/use/highest/coupon",DiscontOrderListBean.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
