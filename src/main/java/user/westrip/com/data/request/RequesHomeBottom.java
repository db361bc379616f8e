/*
 * Pages through the home page's bottom recommendations for one tag. The page number and tag id are
 * POSTed with a fixed page size, and the reply is parsed into HomeBottomBase.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.HomeBottomBase;
import user.westrip.com.data.parser.NewBaseHostBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 首页底部数据
 */
@HttpRequest(builder = NewBaseHostBuilder.class,path = "https://api.travelapp.example/native/v1.0/recommend/c/home")
public class RequesHomeBottom extends BaseRequest<HomeBottomBase> {
    /**
     * pageSize is always 10, so each call asks for one block of up to ten items at position
     * pageNum. For example, pageNum 3 requests the block numbered 3 of size 10. tagId is sent as
     * given.
     */
    public RequesHomeBottom(Context context,int pageNum,String tagId) {
        super(context);
        map=new HashMap<>();
        map.put("pageNum",pageNum);
        map.put("pageSize",10);
        map.put("tagId",tagId);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        // Here the annotation and parser both carry a full address rather than a relative path,
        // and the two strings must stay identical.
        return new XyjUserInfoParser("https://api.travelapp.example/native/v1.0/recommend/c/home",HomeBottomBase.class);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
