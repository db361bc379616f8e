package user.westrip.com.data.bean;

/**
 * The result text Alipay returns after a payment; only the trade number is read.
 */
public class AliPayResultBean {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {

        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
