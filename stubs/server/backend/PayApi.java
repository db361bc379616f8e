/*
 * Answers the app's payment and bank-card requests from in-memory Store data. Each pay request
 * checks the user's order and amount, then records a payment under a fresh id, and the query
 * routes read that record back. Card routes keep bound cards per user in Store.bankCards and hold
 * a pending SMS code in Store.paySmsCodes between the send and pay calls. No route contacts
 * Alipay, WeChat or a card network, so the order strings and prepay data it returns are built
 * locally.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Endpoints of the backend stand-in for payments (billing: it answers unpaid). Asking to pay an
 * order makes a payment record in Store.payments (Alipay order string, WeChat prepay data, a card
 * payment after its SMS code); its payStatus stays "NOTPAY", because the charge itself is billing
 * that this machine can't have, and the status queries answer what the record says.
 */
final class PayApi {

    /** Order states (OrderStatus / OrderDetailsStatueTextUtils): a car order and a goods item waiting for payment. */
    static final int CAR_UNPAID = 1000;
    static final int GOODS_UNPAID = 100;

    private static final SecureRandom RANDOM = new SecureRandom();

    private PayApi() {
    }

    static void register(Backend backend, Store store) {
        // RequesZFBPay: {orderId, totalAmount, paymentType (0 order, 1 extra fee), subject,
        // productCode} -> the order string handed to the Alipay SDK.
        Api.route(backend, store, "POST /transaction/alipay/v1.0/c/app/orderString", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = newPayment(store, user, c.param("orderId"), c.param("totalAmount"),
                    c.intParam("paymentType", 0) == 0, "alipay");
            return Api.ok(alipayOrderString(payment, c.param("subject")));
        });

        // PayOrderPresenter, PayCenterPresenter (goods): {orderId, paymentType, payPrice} ->
        // AliPayBean.DataBean {paymentInfo}.
        Api.route(backend, store, "POST /transaction/pay/v2.0/c/alipay", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = newPayment(store, user, c.param("orderId"), c.param("payPrice"), true, "alipay");
            JsonObject data = new JsonObject();
            data.addProperty("paymentInfo", alipayOrderString(payment, null));
            data.addProperty("paymentId", payment.get("paymentId").getAsString());
            return Api.ok(data);
        });

        // RequesWXPay: {OrderId, orderPrice, paymentType} -> RequesWXMessage {data: WXpayBean}.
        Api.route(backend, store, "POST /transaction/wechat/v1.0/c/pay/unifiedOrder", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = newPayment(store, user, c.param("OrderId"), c.param("orderPrice"),
                    c.intParam("paymentType", 0) == 0, "wechat");
            return Api.ok(wechatPrepay(store, payment, true));
        });

        // PayOrderPresenter, PayCenterPresenter (goods): {orderId, paymentType, payPrice} ->
        // WeiXInPayBean.DataBean.
        Api.route(backend, store, "POST /transaction/pay/v2.0/c/weChat", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = newPayment(store, user, c.param("orderId"), c.param("payPrice"), true, "wechat");
            return Api.ok(wechatPrepay(store, payment, false));
        });

        // RequesZFBPayInfo: {orderId, outTradeNo} -> {payStatus, serviceCityId}.
        Api.route(backend, store, "POST /transaction/alipay/v1.0/c/app/tradeQuery", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = null;
            for (JsonObject p : store.payments.values()) {
                if (p.get("outTradeNo").getAsString().equals(c.param("outTradeNo"))) {
                    payment = p;
                }
            }
            payment = own(user, payment, c.param("orderId"));
            JsonObject data = status(payment);
            data.addProperty("outTradeNo", payment.get("outTradeNo").getAsString());
            data.addProperty("serviceCityId", cityId(store, payment));
            return Api.ok(data);
        });

        // RequesWXPayInfo: {orderId, paymentId[, payType]} -> {payStatus, extParameters {cityId}}.
        Api.route(backend, store, "POST /transaction/wechat/v1.0/c/pay/queryOrder", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = own(user, store.payments.get(c.param("paymentId")), c.param("orderId"));
            return Api.ok(withCity(store, payment));
        });

        // RequesPaymentPayInfo (card payments): {orderId, orderPaymentId} -> {payStatus,
        // extParameters {cityId}}.
        Api.route(backend, store, "GET /transaction/payeco/v1.0/c/acc/payment/query", c -> {
            Store.User user = Api.login(c);
            JsonObject payment = own(user, store.payments.get(c.param("orderPaymentId")), c.param("orderId"));
            return Api.ok(withCity(store, payment));
        });

        // RequesBankList: {bankCardGroup} -> the user's bound cards of that group (YLBankAccount).
        Api.route(backend, store, "GET /transaction/bankacc/v1.0/c/accounts", c -> {
            Store.User user = Api.login(c);
            int group = c.intParam("bankCardGroup", 1);
            JsonArray data = new JsonArray();
            for (JsonObject card : cards(store, user)) {
                if (card.get("bankCardGroup").getAsInt() == group) {
                    JsonObject row = card.deepCopy();
                    row.remove("cvn2");
                    row.remove("expiredAt");
                    row.addProperty("bankCardNo", masked(card.get("bankCardNo").getAsString()));
                    data.add(row);
                }
            }
            return Api.ok(data);
        });

        // RequesBankClear: {accountNo} unbinds one of the user's cards.
        Api.route(backend, store, "POST /transaction/bankacc/v1.0/c/account/del", c -> {
            Store.User user = Api.login(c);
            JsonObject card = card(store, user, Api.required(c, "accountNo", "缺少账户编号"));
            cards(store, user).remove(card);
            return Api.ok("解绑成功", null);
        });

        // RequesBankGetInfo: {bankAccount} -> BankBean {accountNo, accountType, accountTypeCN,
        // bankName}, from the card number's issuer prefix in seed-pay.json.
        Api.route(backend, store, "GET /transaction/payeco/v1.0/bankcard/info", c -> {
            String number = Api.required(c, "bankAccount", "请输入银行卡号").replace(" ", "");
            JsonObject issuer = issuer(store, number);
            JsonObject data = new JsonObject();
            data.addProperty("accountNo", number);
            data.addProperty("accountType", issuer.get("accountType").getAsString());
            data.addProperty("accountTypeCN", issuer.get("accountTypeCN").getAsString());
            data.addProperty("bankName", issuer.get("bankName").getAsString());
            return Api.ok(data);
        });

        // RequesBankAdd: either a new card (body YLBankAccountPost {orderId, amount, mobile,
        // newBankAccount}) or a bound one ({accountNo, mobile, amount}); sends an SMS code to the
        // card's phone and answers its smId.
        Api.route(backend, store, "POST /transaction/payeco/v1.0/c/accpay/smcode/send", c -> {
            Store.User user = Api.login(c);
            JsonObject pending = new JsonObject();
            JsonElement sent = c.body.get("newBankAccount");
            String mobile;
            if (sent != null && sent.isJsonObject()) {
                JsonObject card = newCard(store, sent.getAsJsonObject());
                pending.add("card", card);
                mobile = card.get("reservedMobile").getAsString();
            } else {
                JsonObject card = card(store, user, Api.required(c, "accountNo", "请选择银行卡"));
                mobile = card.get("reservedMobile").getAsString();
                pending.addProperty("accountNo", card.get("accountNo").getAsString());
            }
            BigDecimal amount = amount(c.param("amount"));
            pending.addProperty("smId", "SM" + stamp() + store.nextPaymentNo++);
            pending.addProperty("userId", user.userId);
            pending.addProperty("mobile", mobile);
            pending.addProperty("amount", amount);
            pending.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            pending.addProperty("expires", System.currentTimeMillis() + Store.CODE_TTL_MILLIS);
            store.paySmsCodes.put(pending.get("smId").getAsString(), pending);
            store.send("86", mobile, "Card payment SMS code", pending.get("code").getAsString());
            return Api.ok("发送成功", pending.get("smId").getAsString());
        });

        // RequesBankInlandPay: {orderId, amount, orderDesc, smCode, smId}: the code checked, a new
        // card bound, the card payment recorded (not paid: the charge is billing) -> its id.
        Api.route(backend, store, "POST /transaction/payeco/v1.0/c/accpay/pay", c -> {
            Store.User user = Api.login(c);
            JsonObject pending = store.paySmsCodes.get(c.param("smId"));
            if (pending == null || !pending.get("userId").getAsString().equals(user.userId)) {
                throw new Api.Failure(400, "请先获取验证码");
            }
            String code = c.param("smCode");
            if (code == null || code.trim().isEmpty()) {
                throw new Api.Failure(400, "请输入验证码");
            }
            if (pending.get("expires").getAsLong() < System.currentTimeMillis()
                    || !pending.get("code").getAsString().equals(code.trim())) {
                throw new Api.Failure(400, "验证码错误或已过期");
            }
            if (amount(c.param("amount")).compareTo(pending.get("amount").getAsBigDecimal()) != 0) {
                throw new Api.Failure(400, "支付金额与验证码不符");
            }
            JsonObject payment = newPayment(store, user, c.param("orderId"), c.param("amount"), true, "card");
            store.paySmsCodes.remove(pending.get("smId").getAsString());
            if (pending.has("card")) {
                JsonObject card = pending.getAsJsonObject("card");
                JsonObject bound = boundCard(store, user, card.get("bankCardNo").getAsString());
                if (bound == null) {
                    card.addProperty("accountNo", String.valueOf(3000 + store.nextPaymentNo++));
                    cards(store, user).add(card);
                    bound = card;
                }
                payment.addProperty("accountNo", bound.get("accountNo").getAsString());
            } else {
                payment.addProperty("accountNo", pending.get("accountNo").getAsString());
            }
            return Api.ok("处理成功", payment.get("paymentId").getAsString());
        });

        // RequesBankAllAdd (international credit card): {orderId, amount, orderDesc, bankCardNo,
        // expiredAt, cvn2} -> the card payment recorded, not paid.
        Api.route(backend, store, "POST /transaction/payeco/v1.0/c/dna/fpay", c -> {
            Store.User user = Api.login(c);
            String number = Api.required(c, "bankCardNo", "请输入卡号").replace(" ", "");
            if (!luhn(number)) {
                throw new Api.Failure(400, "卡号不正确");
            }
            expiry(Api.required(c, "expiredAt", "请选择有效期"));
            if (!Api.required(c, "cvn2", "请输入安全码").matches("\\d{3,4}")) {
                throw new Api.Failure(400, "安全码不正确");
            }
            JsonObject payment = newPayment(store, user, c.param("orderId"), c.param("amount"), true, "card");
            return Api.ok("处理成功", payment.get("paymentId").getAsString());
        });

        // WXPayEntryActivity (goods): {pageNum, pageSize} -> the best-selling products, a page.
        Api.route(backend, store, "POST /native/v1.0/recommend/c/product", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : store.products()) {
                if (p.get("channel").getAsInt() == 1) {
                    list.add(p);
                }
            }
            list.sort((a, b) -> b.get("boughtNumber").getAsInt() - a.get("boughtNumber").getAsInt());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : list) {
                items.add(Api.productJson(store, p));
            }
            return Api.ok(Api.page(items, c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        });
    }

    // ---------------------------------------------------------------- payments

    /**
     * A payment for one of the user's orders. For the order itself (not an extra fee) the order
     * must wait for payment and the amount must be its price.
     */
    private static JsonObject newPayment(Store store, Store.User user, String orderId, String sentAmount,
                                         boolean wholeOrder, String channel) {
        JsonObject order = store.orderOf(user, orderId);
        if (order == null) {
            throw new Api.Failure(404, "订单不存在");
        }
        BigDecimal amount = amount(sentAmount);
        if (wholeOrder) {
            if (!unpaid(order)) {
                throw new Api.Failure(400, "订单不是待支付状态");
            }
            if (amount.compareTo(price(order)) != 0) {
                throw new Api.Failure(400, "支付金额与订单金额不符");
            }
        } else {
            // an extra-fee supplement: the detail's additionFeeStatus 1000 and additionFeeTotalStr
            JsonObject detail = order.has("detail") ? order.getAsJsonObject("detail") : new JsonObject();
            if (!detail.has("additionFeeStatus") || detail.get("additionFeeStatus").getAsInt() != 1000) {
                throw new Api.Failure(400, "该订单没有待支付的附加费用");
            }
            if (amount.compareTo(detail.get("additionFeeTotalStr").getAsBigDecimal()) != 0) {
                throw new Api.Failure(400, "支付金额与附加费用不符");
            }
        }
        String no = stamp() + String.format("%04d", store.nextPaymentNo++);
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentId", "P" + no);
        payment.addProperty("outTradeNo", "T" + no);
        payment.addProperty("orderId", order.get("orderId").getAsString());
        payment.addProperty("userId", user.userId);
        payment.addProperty("channel", channel);
        payment.addProperty("amount", amount);
        payment.addProperty("wholeOrder", wholeOrder);
        payment.addProperty("payStatus", "NOTPAY");
        payment.addProperty("createTime", System.currentTimeMillis());
        store.payments.put(payment.get("paymentId").getAsString(), payment);
        return payment;
    }

    static boolean unpaid(JsonObject order) {
        if (order.has("carOrder")) {
            return order.getAsJsonObject("carOrder").get("orderStatus").getAsInt() == CAR_UNPAID;
        }
        int status = order.getAsJsonObject("nativeOrder").get("orderItemStatus").getAsInt();
        return status == GOODS_UNPAID || status == CAR_UNPAID;
    }

    static BigDecimal price(JsonObject order) {
        if (order.has("carOrder")) {
            return order.getAsJsonObject("carOrder").get("pricePayActual").getAsBigDecimal();
        }
        return order.getAsJsonObject("nativeOrder").get("actualPrice").getAsBigDecimal();
    }

    private static BigDecimal amount(String sent) {
        try {
            BigDecimal amount = new BigDecimal(sent.trim());
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new Api.Failure(400, "支付金额不正确");
    }

    /** The payment if it is the user's and of the order named, or a 404 failure. */
    private static JsonObject own(Store.User user, JsonObject payment, String orderId) {
        if (payment == null || !payment.get("userId").getAsString().equals(user.userId)
                || (orderId != null && !payment.get("orderId").getAsString().equals(orderId))) {
            throw new Api.Failure(404, "支付单不存在");
        }
        return payment;
    }

    private static JsonObject status(JsonObject payment) {
        JsonObject data = new JsonObject();
        data.addProperty("orderId", payment.get("orderId").getAsString());
        data.addProperty("paymentId", payment.get("paymentId").getAsString());
        data.addProperty("payStatus", payment.get("payStatus").getAsString());
        data.addProperty("amount", payment.get("amount").getAsBigDecimal());
        return data;
    }

    private static JsonObject withCity(Store store, JsonObject payment) {
        JsonObject data = status(payment);
        JsonObject ext = new JsonObject();
        ext.addProperty("cityId", cityId(store, payment));
        data.add("extParameters", ext);
        return data;
    }

    /** The service city of the payment's order (its detail's serviceCityId or cityId), or 0. */
    private static int cityId(Store store, JsonObject payment) {
        JsonObject order = store.orders.get(payment.get("orderId").getAsString());
        JsonObject detail = order == null || !order.has("detail") ? null : order.getAsJsonObject("detail");
        for (String key : new String[]{"serviceCityId", "cityId"}) {
            if (detail != null && detail.has(key) && !detail.get(key).isJsonNull()) {
                return detail.get(key).getAsInt();
            }
        }
        return 0;
    }

    /** The order string the Alipay SDK takes: URL-encoded request parameters, unsigned here. */
    private static String alipayOrderString(JsonObject payment, String subject) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", payment.get("outTradeNo").getAsString());
        biz.addProperty("total_amount", payment.get("amount").getAsBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        biz.addProperty("subject", subject == null || subject.isEmpty() ? "订单" + payment.get("orderId").getAsString() : subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        // Alipay's app payment takes an order string that also carries app_id, sign_type and sign.
        // This string has none of them, so the Alipay SDK cannot complete a payment from it.
        return "biz_content=" + encode(biz.toString())
                + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&timestamp=" + encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                + "&version=1.0";
    }

    /** WeChat's prepay data for the app's PayReq (WXpayBean, or WeiXInPayBean.DataBean). */
    private static JsonObject wechatPrepay(Store store, JsonObject payment, boolean withPackage) {
        JsonObject pay = store.seed.getAsJsonObject("payment");
        JsonObject data = new JsonObject();
        data.addProperty("appid", pay.get("wechatAppId").getAsString());
        data.addProperty("partnerid", pay.get("wechatPartnerId").getAsString());
        // WeChat issues prepay ids only through its unified-order API. This one is made locally
        // from the trade number, so WeChat's servers do not know it.
        data.addProperty("prepayid", "wx" + payment.get("outTradeNo").getAsString());
        if (withPackage) {
            data.addProperty("packageinfo", "Sign=WXPay");
        }
        data.addProperty("noncestr", store.randomKey() + store.randomKey());
        data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "partnerid", "prepayid", "timestamp"}) {
            signed.append(key).append('=').append(data.get(key).getAsString()).append('&');
        }
        // WeChat's app-payment sign also covers the package field and is keyed with the merchant's
        // API key. This one hashes only the five fields above through Store.hashPassword and keeps
        // its first 32 characters, so WeChat would not accept it.
        data.addProperty("sign", Store.hashPassword(signed.toString()).substring(0, 32).toUpperCase());
        data.addProperty("paytype", payment.get("wholeOrder").getAsBoolean() ? "0" : "1");
        data.addProperty("paymentId", payment.get("paymentId").getAsString());
        data.addProperty("orderId", payment.get("orderId").getAsString());
        return data;
    }

    // ---------------------------------------------------------------- bank cards

    private static List<JsonObject> cards(Store store, Store.User user) {
        return store.bankCards.computeIfAbsent(user.userId, k -> new ArrayList<>());
    }

    private static JsonObject card(Store store, Store.User user, String accountNo) {
        for (JsonObject card : cards(store, user)) {
            if (card.get("accountNo").getAsString().equals(accountNo)) {
                return card;
            }
        }
        throw new Api.Failure(404, "银行卡不存在");
    }

    private static JsonObject boundCard(Store store, Store.User user, String number) {
        for (JsonObject card : cards(store, user)) {
            if (card.get("bankCardNo").getAsString().equals(number)) {
                return card;
            }
        }
        return null;
    }

    /** A new domestic card as sent (YLBankAccount), checked field by field. */
    private static JsonObject newCard(Store store, JsonObject sent) {
        String number = text(sent, "bankCardNo").replace(" ", "");
        JsonObject issuer = issuer(store, number);
        if (text(sent, "idCardName").isEmpty()) {
            throw new Api.Failure(400, "请输入持卡人姓名");
        }
        if (!text(sent, "idCardNo").matches("\\d{17}[\\dXx]")) {
            throw new Api.Failure(400, "身份证号不正确");
        }
        if (!text(sent, "reservedMobile").matches("1\\d{10}")) {
            throw new Api.Failure(400, "预留手机号不正确");
        }
        if ("CREDIT".equals(issuer.get("accountType").getAsString())) {
            expiry(text(sent, "expiredAt"));
            if (!text(sent, "cvn2").matches("\\d{3}")) {
                throw new Api.Failure(400, "安全码不正确");
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNo", number);
        card.addProperty("bankName", issuer.get("bankName").getAsString());
        card.addProperty("bankCardType", issuer.get("accountType").getAsString());
        card.addProperty("bankCardGroup", sent.has("bankCardGroup") ? sent.get("bankCardGroup").getAsInt() : 1);
        card.addProperty("idCardName", text(sent, "idCardName"));
        card.addProperty("idCardType", text(sent, "idCardType"));
        card.addProperty("idCardNo", text(sent, "idCardNo"));
        card.addProperty("areaCode", text(sent, "areaCode"));
        card.addProperty("reservedMobile", text(sent, "reservedMobile"));
        card.addProperty("expiredAt", text(sent, "expiredAt"));
        card.addProperty("cvn2", text(sent, "cvn2"));
        return card;
    }

    /** The issuer of a card number (seed-pay.json "cardBins", longest prefix), or a failure. */
    private static JsonObject issuer(Store store, String number) {
        if (!number.matches("\\d{16,19}") || !luhn(number)) {
            throw new Api.Failure(400, "银行卡号不正确");
        }
        JsonObject best = null;
        for (JsonElement e : store.seed.getAsJsonObject("payment").getAsJsonArray("cardBins")) {
            String bin = e.getAsJsonObject().get("bin").getAsString();
            if (number.startsWith(bin) && (best == null || bin.length() > best.get("bin").getAsString().length())) {
                best = e.getAsJsonObject();
            }
        }
        if (best == null) {
            throw new Api.Failure(404, "暂不支持该银行的卡");
        }
        return best;
    }

    /** The card number's check digit (Luhn). */
    static boolean luhn(String number) {
        if (!number.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** An expiry "YYMM" that is a real month not yet past. */
    private static void expiry(String yymm) {
        if (!yymm.matches("\\d{4}")) {
            throw new Api.Failure(400, "有效期不正确");
        }
        int month = Integer.parseInt(yymm.substring(2));
        int now = Integer.parseInt(new SimpleDateFormat("yyMM").format(new Date()));
        if (month < 1 || month > 12 || Integer.parseInt(yymm) < now) {
            throw new Api.Failure(400, "银行卡已过有效期");
        }
    }

    /** "**** **** **** 1234": only the last four digits of a card number. */
    private static String masked(String number) {
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
