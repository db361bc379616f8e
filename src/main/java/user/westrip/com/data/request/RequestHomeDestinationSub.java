/*
 * Loads destination entries for the home page. Unlike the other requests here it has no
 * @HttpRequest annotation, and its only path is the one given to XyjListParams together with
 * DestinationItemBaseSub and the number 8.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;

import user.westrip.com.data.bean.DestinationItemBaseSub;
import user.westrip.com.data.parser.XyjListParams;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 首页目的地信息
 */

public class RequestHomeDestinationSub extends BaseRequest<ArrayList<DestinationItemBaseSub>> {

    public RequestHomeDestinationSub(Context context) {
        super(context);
    }

    @Override
    public ImplParser getParser() {
        return new XyjListParams("/ocenter/v1.0/c/order/listline",
                DestinationItemBaseSub.class, 8);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
