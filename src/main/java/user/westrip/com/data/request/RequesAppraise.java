/*
 * Serialises the order id, the per-item review list and the overall score into one JSON body,
 * POSTs it to the comments endpoint through NewPayHostBuilder, and hands the reply to
 * XyjMessageParser. The class declares RequesMessage as its result, while the parser is given
 * RequesBeanMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.AppraiseBase;
import user.westrip.com.data.bean.AppraiseRequesBase;
import user.westrip.com.data.bean.RequesBeanMessage;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.parser.NewPayHostBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 提交评价信息
 */
@HttpRequest(builder = NewPayHostBuilder.class, path = "/transaction/v1.0/c/order/userComments")
public class RequesAppraise extends BaseRequest<RequesMessage> {
    public RequesAppraise(Context context, String orderId, ArrayList<AppraiseBase> appraiseList,int score) {
        super(context);
        // The review is serialised here, at construction, so later changes to appraiseList are not
        // part of the request.
        bodyEntity = JsonUtils.toJson(new AppraiseRequesBase(orderId, appraiseList,score));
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
        // The path string repeats the annotation's path exactly and is passed only to the parser.
        return new XyjMessageParser("/transaction/v1.0/c/order/userComments", RequesBeanMessage.class);
    }
}
