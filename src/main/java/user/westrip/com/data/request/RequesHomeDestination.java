/*
 * Loads the list of destination lines by sending a fixed JSON body. The reply is parsed as a list
 * of DestinationItemBase.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.DestinationItemBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjListParams;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewBaseHostBuilder.class,path = "/ocenter/v1.0/c/order/listline")
public class RequesHomeDestination extends BaseRequest<ArrayList<DestinationItemBase>> {
    /**
     * The body is a constant with lineId 0 and no map is built, so every instance sends exactly
     * the same request.
     */
    public RequesHomeDestination(Context context) {
        super(context);
        bodyEntity="{\"lineId\": 0}";
    }

    @Override
    public ImplParser getParser() {
        // XyjListParams gets DestinationItemBase as the element type and a third argument of 2,
        // where RequesDiscontPopup passes 6.
        return new XyjListParams("/ocenter/v1.0/c/order/listline",DestinationItemBase.class,2);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
