/*
 * Looks up details for a bank card number, which is sent under the key bankAccount using the
 * method BaseRequest supplies. The reply's data field is mapped into a BankBean, although the
 * class declares BusCircuitBean as its result type.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.BankBean;
import user.westrip.com.data.bean.BusCircuitBean;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjUserInfoParser;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/payeco/v1.0/bankcard/info")
public class RequesBankGetInfo extends BaseRequest<BusCircuitBean> {
    public RequesBankGetInfo(Context context, String bankAccount) {
        super(context);
        map = new HashMap<>();
        // The card number is put into the map as given, so a null bankAccount is stored as a null
        // value.
        map.put("bankAccount", bankAccount);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        return new XyjUserInfoParser("/transaction/payeco/v1.0/bankcard/info", BankBean.class);
    }
}
