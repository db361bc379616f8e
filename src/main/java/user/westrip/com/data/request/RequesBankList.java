/*
 * Fetches saved bank accounts filtered by an int bankCardGroup and parses the reply into an
 * ArrayList<YLBankAccount> through XyjListParams, using the method BaseRequest supplies.
 */
package user.westrip.com.data.request;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.http.annotation.HttpRequest;

import user.westrip.com.data.bean.YLBankAccount;
import user.westrip.com.data.parser.NewPayPalParamsBuilder;
import user.westrip.com.data.parser.XyjListParams;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ImplParser;

/**
 * 银行卡列表
 */
@HttpRequest(builder = NewPayPalParamsBuilder.class, path = "/transaction/bankacc/v1.0/c/accounts")
public class RequesBankList extends BaseRequest<ArrayList<YLBankAccount>> {
    public RequesBankList(Context context,  int bankCardGroup) {
        super(context);
        map = new HashMap<>();
        map.put("bankCardGroup", bankCardGroup);
    }

    @Override
    public String getUrlErrorCode() {
        return "1";
    }

    @Override
    public ImplParser getParser() {
        // The trailing 5 goes to XyjListParams with the element class; the airport list request
        // passes 1 in that position.
        return new XyjListParams("/transaction/bankacc/v1.0/c/accounts", YLBankAccount.class,5);
    }
}
