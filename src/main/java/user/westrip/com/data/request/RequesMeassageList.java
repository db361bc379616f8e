/*
 * Fetches one page of the current user's message list by POSTing userId, currentPage, pageSize and
 * appType to mrr/list, and parses the reply into a UserMessageList.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.UserMessageList;
import user.westrip.com.data.parser.NewMessageParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(path = "/msg/app/v1.0/mrr/list", builder = NewMessageParamsBuilder.class)
public class RequesMeassageList extends BaseRequest<UserMessageList> {


    public RequesMeassageList(Context context, int currentPage, int pageSize) {
        super(context);

        map = new HashMap<>();
        // The user id is captured from UserEntity at construction. currentPage and pageSize are
        // not checked, so a page of zero or a negative size is put into the map as given.
        map.put("userId", UserEntity.getUser().getUserId(context));
        map.put("currentPage", currentPage);
        map.put("pageSize", pageSize);
        map.put("appType", 1);
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/msg/app/v1.0/mrr/list", UserMessageList.class);
    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }
}
