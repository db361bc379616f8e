/*
 * Updates the user's profile with a POST to /ucenter/user built by NewUserParamsBuilder. The
 * constructor always puts the current user id, then adds only the fields the caller set, so one
 * call can change any subset of the profile. The reply is read into RequesMessage.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.HttpMethod;
import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.parser.NewUserParamsBuilder;
import user.westrip.com.data.parser.XyjMessageParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 更新用户 信息
 */
@HttpRequest(
        builder = NewUserParamsBuilder.class,
        path = "/ucenter/user"
)
public class RequesUserUpdate extends BaseRequest<RequesMessage> {

    public RequesUserUpdate(Context context, String nickName, String name, String avatar, int gender,
                            String birthday, String email, String hometown, String career,
                            int ageGroup) {
        super(context);
        map = new HashMap();
        // The user id is read from UserEntity for this context, not passed in by the caller.
        map.put("userId", UserEntity.getUser().getUserId(context));
        // An empty string means leave that field out; null is not equal to "" and so is put as a
        // null value. For example, name="" with nickName="abc" sends userId and nickName plus any
        // other set fields, but no name key.
        if (!"".equals(name))
            map.put("name", name);
        if (!"".equals(nickName))
            map.put("nickName", nickName);
        if (!"".equals(avatar))
            map.put("avatar", avatar);
        if (!"".equals(birthday))
            map.put("birthday", birthday);
        if (!"".equals(email))
            map.put("email", email);
        if (!"".equals(hometown))
            map.put("hometown", hometown);
        if (!"".equals(career))
            map.put("career", career);

        // 88 和 0 表示未设置
        if(ageGroup != 88)
            map.put("ageGroup", ageGroup);
        if(gender != 0)
            map.put("gender", gender);

    }

    @Override
    public HttpMethod getHttpMethod() {
        return HttpMethod.POST;
    }

    @Override
    public ImplParser getParser() {
        return new XyjMessageParser("/ucenter/user",
                RequesMessage.class);
    }

    /**
     * Returns "2", as RequestBindPhone and RequestChangePhone do.
     */
    @Override
    public String getUrlErrorCode() {
        return "2";
    }
}
