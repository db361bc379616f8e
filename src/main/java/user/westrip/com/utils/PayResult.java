/*
 * Parses the semicolon-separated result string returned by the payment SDK into resultStatus,
 * result and memo, each written as key={value}. The constructor splits the text on ';', recognises
 * each part by its prefix and takes the text inside its braces with gatValue. If the input is
 * empty, all three fields stay null. getOutTradeNo then reads result as JSON and takes the trade
 * number from it through AliPayResultBean.
 */
package user.westrip.com.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import user.westrip.com.data.bean.AliPayResultBean;
import user.westrip.com.xyjframe.util.LogHelper;

/**
 *
 * 支付返回参数
 *
 */
public class PayResult {
    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_CHECK_FLAG = 2;
    private String resultStatus;
    private String result;
    private String memo;


    public PayResult(String rawResult) {

        if (TextUtils.isEmpty(rawResult))
            return;
        LogHelper.e(rawResult);
        // "resultStatus={A};memo={B};result={C}" splits into three parts, and each part is checked
        // against all three prefixes.
        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
                LogHelper.e(resultStatus);
            }
            // The '=' is required because "resultStatus" also starts with "result"; without it the
            // status part would overwrite result.
            if (resultParam.startsWith("result=")) {
                result = gatValue(resultParam, "result");
                LogHelper.e(result);
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
                LogHelper.e(memo);
            }
        }
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }

    private String gatValue(String content, String key) {
        String prefix = key + "={";
        // The value runs from just after "key={" to the last '}' in the part, so nested JSON
        // braces survive: "result={{\"a\":1}}" yields "{\"a\":1}".
        return content.substring(content.indexOf(prefix) + prefix.length(),
                content.lastIndexOf("}"));
    }

    /**
     * @return the resultStatus
     */
    public String getResultStatus() {
        return resultStatus;
    }


    public String getOutTradeNo() {
        int begin = result.indexOf("out_trade_no");
        int end = result.indexOf("sign");
        // result must hold JSON shaped like AliPayResultBean, with an
        // alipay_trade_app_pay_response object that contains out_trade_no.
        return new Gson().fromJson(result, AliPayResultBean.class).getAlipay_trade_app_pay_response().getOut_trade_no();
    }

    /**
     * @return the memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * @return the result
     */
    public String getResult() {
        return result;
    }
}
