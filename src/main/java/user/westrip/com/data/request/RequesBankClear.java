/*
 * Posts a delete for one saved bank account, identified by an int account number under the key
 * accountNo, and reads the reply with XyjMessageParser as RequesBeanMessage.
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
 * 删除银行卡
 */
@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/bankacc/v1.0/c/account/del")
public class RequesBankClear extends BaseRequest<BusCircuitBean> {
    /**
     * accountNo is an int here, while RequesBankAdd takes it as a String, so a number beyond int
     * range cannot be passed through this constructor.
     */
    public RequesBankClear(Context context, int accountNo) {
        super(context);
        map = new HashMap<>();
        map.put("accountNo", accountNo);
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
        return new XyjMessageParser("/transaction/bankacc/v1.0/c/account/del", RequesBeanMessage.class);
    }
}
