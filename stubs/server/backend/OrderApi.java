package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Endpoints of the backend stand-in for the orders tab, order details, cancel, contacts, rating, insurance.
 *
 * <h2>The order records these endpoints read (Store.orders)</h2>
 * Each order is {orderId, carOrder | nativeOrder, userId, detail}. The creators (CarApi, LineApi, ProductApi)
 * fill them in these shapes; the state lives in carOrder.orderStatus (mirrored in detail.orderStatus, use
 * {@link #setStatus}) or nativeOrder.orderItemStatus.
 *
 * <p><b>carOrder</b> (the list row, TravelListAllBean.CarOrderBean, OrderItemAdapter): orderId, orderType
 * (1000 pickup, 1001 drop-off, 1002 single trip, 2020 charter, 3000 line tour), orderStatus, pricePayActual
 * ("300.00"), adultNumber, childNumber, carTypeName, luggageNum, serviceCityName; 1000: dailyServiceTime
 * (millis of the pickup), pickupAirportName, prickupAirportCityName, flightNo, destinationName,
 * destinationAddress; 1001: dropoffServiceTime (millis), dropoffServiceAddress, dropoffServiceAddressDetails,
 * dropoffAirportAddress, dropoffAirportAddressDetails; 2020: orderTourDetailOVList [{serviceDateValue
 * "yyyy-MM-dd", playingInfo}] (never null for 2020).
 *
 * <p><b>nativeOrder</b> (a goods order row, NativeOrderBean): orderItemId, orderItemStatus (100 unpaid, 220/310/400
 * paid, 410 to rate, 500 done, 600/610/890 cancelled), productId, productName, productPic, productTagName,
 * goodsName, goodsPackageName, cityName, poiAddress, useDate (millis as text, never null), createTime (millis),
 * actualPrice (numeric text, never null), consumeptionPdf [{pdfUrl}] (a path such as "/files/orders/ID/voucher.pdf"
 * is answered as an absolute URL on this server). Its detail is the goods order screen's business (ProductApi).
 *
 * <p><b>detail</b> of a car order (GET /ocenter/v1.0/c/order/{id}/details answers it as OrderBean), for every type:
 * orderId, orderType, orderStatus, orderSource (1001 = booked in the app; only then can the user cancel), createTime
 * ("yyyy-MM-dd HH:mm:ss"), orderExpireTime (minutes left to pay), pricePayActual (numeric text), orderPrice (number),
 * orderPriceStr, couponSaveMoney, childSeatsFee (int), serviceCityId, serviceCityName, carTypeName, carSeatNum,
 * adultNumber, childNumber, luggageNum, serviceTime ("yyyy-MM-dd HH:mm"), serviceContactName, serviceContactAreaCode,
 * serviceContactMobile, serviceContactWechat, userRemark, hasUrgentContact (boolean, never null), urgentContactName,
 * urgentContactAreaCode, urgentContactMobile, orderForSomeoneElse (0 or 1), passengerName, passengerAreaCode,
 * passengerMobile, showInsuranceType ("1" none, "2" may insure, "3" checking, "4" policy issued; never null),
 * insuranceDelayFlag (boolean, never null), hasOrderInsurance, hasOrderPolicy, orderPolicyUrl, hasAdditionalFee
 * (boolean, never null), additionFeeStatus (1000 = a supplement to pay), additionFeeStatusName, additionFeeTotalStr
 * (numeric text when there is a supplement), additionalFeeDetailList, guideName, guideAvatar, guideRoleId (11 = a
 * single guide), carPlateNumber, carName, carActualTypeName, captainFleetName, guideAreaCode, guideMobilePhone.
 * By type: 1000 pickupServiceTime ("yyyy-MM-dd HH:mm"), flightNo, prickupAirportCityName, pickupAirportName,
 * destinationName, destinationAddress; 1001 dropoffServiceTime ("yyyy-MM-dd HH:mm"), dropoffServiceAddress,
 * dropoffServiceAddressDetails, dropoffAirportAddress, dropoffAirportAddressDetails; 1002 singleTripServiceTime
 * ("yyyy-MM-dd HH:mm"), singleTripOriginAddress, singleTripOriginAddressDetail, singleTripDestAddress,
 * singleTripDestAddressDetail; 2020 dailyServiceTime ("yyyy-MM-dd HH:mm"), orderTourDetailOVList [{serviceDate,
 * playingInfo}] (never null), spentReward; 3000 lineId, lineName, tourCityInfo, tourDay, dailyServiceStartDate and
 * dailyServiceEndDate ("yyyy-MM-dd").
 *
 * <p>The tabs: userOrderStatus 0 unpaid, 1 in progress, 2 to rate, 3 all (see {@link #inTab}).
 */
final class OrderApi {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private OrderApi() {
    }

    static void register(Backend backend, Store store) {
        // TravelListAll/Unpay/Proceed/Unevaludate: {userOrderStatus, pageSize, pageNum} -> TravelListAllBean
        Api.route(backend, store, "POST /native/v1.0/c/userOrder/list", c -> {
            Store.User user = Api.login(c);
            int tab = c.intParam("userOrderStatus", 3);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : store.ordersOf(user)) {
                if (inTab(order, tab)) {
                    rows.add(row(order, c));
                }
            }
            return Api.ok(Api.page(rows, c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        });

        // The car order detail screens: GET /ocenter/v1.0/c/order/{id}/details -> OrderBean
        Api.route(backend, store, "GET /ocenter/v1.0/c/order/*", c -> {
            Store.User user = Api.login(c);
            if (c.pathParams.size() != 2 || !"details".equals(c.pathParams.get(1))) {
                throw new Api.Failure(404, "接口不存在");
            }
            JsonObject detail = carOrder(store, user, c.pathParams.get(0)).getAsJsonObject("detail").deepCopy();
            if (detail.has("orderPolicyUrl") && !detail.get("orderPolicyUrl").isJsonNull()) {
                detail.addProperty("orderPolicyUrl", absolute(c, detail.get("orderPolicyUrl").getAsString()));
            }
            return Api.ok(detail);
        });

        // CancelOrderActivity: {orderId} -> CancelOrderBean.data, the fine and refund if cancelled now
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/cancel/info", c -> {
            JsonObject order = carOrder(store, Api.login(c), c.param("orderId"));
            JsonObject detail = order.getAsJsonObject("detail");
            double[] money = cancelMoney(store, order);
            JsonObject o = new JsonObject();
            o.addProperty("orderId", order.get("orderId").getAsString());
            o.addProperty("orderTypeName", typeName(detail.get("orderType").getAsInt()));
            o.addProperty("localServiceTime", serviceTime(detail));
            o.addProperty("payActual", money(money[0]));
            o.addProperty("userFine", money(money[1]));
            o.addProperty("userRefund", money(money[0] - money[1]));
            return Api.ok(o);
        });

        // CancelOrderActivity: {orderId}; unpaid orders close, paid ones go to refunding with the refund due
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/user/cancel", c -> {
            JsonObject order = carOrder(store, Api.login(c), c.param("orderId"));
            JsonObject detail = order.getAsJsonObject("detail");
            double[] money = cancelMoney(store, order);
            double refund = money[0] - money[1];
            setStatus(order, refund > 0 ? 8001 : 9100);
            detail.addProperty("orderCancelTime", now());
            detail.addProperty("orderCancelReason", "用户取消");
            detail.addProperty("refundMoneny", money(refund));
            detail.addProperty("isFullRefund", money[1] == 0 && money[0] > 0);
            return Api.ok(null);
        });

        // ChangeOrderInfo: ChangeOrderInfoBean, one path per order type
        edit(backend, store, "POST /ocenter/v1.0/c/order/pickup/edit", 1000);
        edit(backend, store, "POST /ocenter/v1.0/c/order/dropOff/edit", 1001);
        edit(backend, store, "POST /ocenter/v1.0/c/order/daily/edit", 2020);
        edit(backend, store, "POST /ocenter/v1.0/c/order/line/edit", 3000);

        // PopopWindowAppraise: -> AppraiseListBase {"0": tags when not satisfied, "1": tags when satisfied}
        Api.route(backend, store, "GET /ocenter/v1.0/c/order/availableComments", c -> {
            Api.login(c);
            return Api.ok(store.seed.getAsJsonObject("commentTags"));
        });

        // RequesAppraise: AppraiseRequesBase {orderId, userSatisfied, comments}; a service to rate becomes finished
        Api.route(backend, store, "POST /transaction/v1.0/c/order/userComments", c -> {
            JsonObject order = carOrder(store, Api.login(c), c.param("orderId"));
            if (status(order) != 7100) {
                throw new Api.Failure(400, "该订单当前不可评价");
            }
            JsonElement comments = c.body.get("comments");
            if (comments == null || !comments.isJsonArray() || comments.getAsJsonArray().size() == 0) {
                throw new Api.Failure(400, "请选择评价标签");
            }
            Set<Integer> known = new HashSet<>();
            for (java.util.Map.Entry<String, JsonElement> e : store.seed.getAsJsonObject("commentTags").entrySet()) {
                for (JsonElement tag : e.getValue().getAsJsonArray()) {
                    known.add(tag.getAsJsonObject().get("id").getAsInt());
                }
            }
            StringBuilder text = new StringBuilder();
            for (JsonElement e : comments.getAsJsonArray()) {
                JsonObject tag = e.getAsJsonObject();
                if (!tag.has("id") || !known.contains(tag.get("id").getAsInt())) {
                    throw new Api.Failure(400, "评价标签不存在");
                }
                text.append(text.length() == 0 ? "" : "，").append(tag.get("commentDescription").getAsString());
            }
            JsonObject detail = order.getAsJsonObject("detail");
            setStatus(order, 7200);
            detail.addProperty("userCommentStatus", 1);
            detail.addProperty("userSatisfied", c.intParam("userSatisfied", 1));
            detail.addProperty("userComment", text.toString());
            detail.addProperty("userCommentTime", now());
            return Api.ok(null);
        });

        // ProtectActivity (RequesProtect): {orderId, name, certifyId, certifyNumber, birthday}; the policy is issued
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/insurance", c -> {
            JsonObject order = carOrder(store, Api.login(c), c.param("orderId"));
            JsonObject detail = order.getAsJsonObject("detail");
            if (!"2".equals(text(detail, "showInsuranceType")) || status(order) == 1000 || status(order) >= 9000) {
                throw new Api.Failure(400, "该订单当前不可投保");
            }
            String name = Api.required(c, "name", "请填写投保人姓名");
            String number = Api.required(c, "certifyNumber", "请填写证件号码");
            String certifyId = Api.required(c, "certifyId", "请选择证件类型");
            if (!certifyId.matches("0[1-9]")) {
                throw new Api.Failure(400, "证件类型不正确");
            }
            String birthday = Api.required(c, "birthday", "请填写出生日期");
            try {
                Date born = format(TIME).parse(birthday);
                if (born.after(new Date())) {
                    throw new Api.Failure(400, "出生日期不正确");
                }
            } catch (ParseException e) {
                throw new Api.Failure(400, "出生日期不正确");
            }
            JsonObject insured = new JsonObject();
            insured.addProperty("name", name);
            insured.addProperty("certifyId", certifyId);
            insured.addProperty("certifyNumber", number);
            insured.addProperty("birthday", birthday);
            detail.add("insured", insured);
            detail.addProperty("showInsuranceType", "4");
            detail.addProperty("hasOrderInsurance", true);
            detail.addProperty("hasOrderPolicy", true);
            detail.addProperty("orderPolicyUrl", "/files/orders/" + order.get("orderId").getAsString() + "/policy.pdf");
            return Api.ok(null);
        });

        // The detail screens' "fill in later": {orderId}; the insurance prompt is not shown again
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/insurance/delayFillIn", c -> {
            JsonObject order = carOrder(store, Api.login(c), c.param("orderId"));
            order.getAsJsonObject("detail").addProperty("insuranceDelayFlag", true);
            return Api.ok(null);
        });

        // PDFActivity (Downloader, no token): /files/orders/{orderId}/policy.pdf or /voucher.pdf
        Api.route(backend, store, "GET /files/orders/*", c -> {
            JsonObject order = c.pathParams.size() == 2 ? store.orders.get(c.pathParams.get(0)) : null;
            String kind = c.pathParams.size() == 2 ? c.pathParams.get(1) : "";
            String[] lines;
            if (order != null && "policy.pdf".equals(kind) && order.has("detail")
                    && order.getAsJsonObject("detail").has("insured")) {
                JsonObject insured = order.getAsJsonObject("detail").getAsJsonObject("insured");
                lines = new String[] {"Travel insurance policy", "Order " + order.get("orderId").getAsString(),
                        "Insured ID " + insured.get("certifyNumber").getAsString()};
            } else if (order != null && "voucher.pdf".equals(kind) && order.has("nativeOrder")) {
                JsonObject item = order.getAsJsonObject("nativeOrder");
                lines = new String[] {"Voucher", "Order " + order.get("orderId").getAsString(),
                        "Item " + text(item, "orderItemId")};
            } else {
                return new Backend.Raw(404, Api.fail(404, "文件不存在"));
            }
            return new Backend.Raw(pdf(lines));
        });
    }

    /** Which tab (userOrderStatus) lists the order: 0 unpaid, 1 in progress, 2 to rate, 3 all. */
    static boolean inTab(JsonObject order, int tab) {
        int s = status(order);
        boolean car = order.has("carOrder");
        switch (tab) {
            case 0:
                return car ? s == 1000 : s == 100;
            case 1:
                return car ? s == 3000 || s == 5000 || s == 6001 || (s >= 5100 && s <= 5400)
                        : s == 220 || s == 310 || s == 400;
            case 2:
                return car ? s == 7100 : s == 410;
            default:
                return true;
        }
    }

    /** The order's state: carOrder.orderStatus or nativeOrder.orderItemStatus. */
    static int status(JsonObject order) {
        return order.has("carOrder") ? order.getAsJsonObject("carOrder").get("orderStatus").getAsInt()
                : order.getAsJsonObject("nativeOrder").get("orderItemStatus").getAsInt();
    }

    /** Changes a car order's state in its list row and its detail. */
    static void setStatus(JsonObject order, int status) {
        order.getAsJsonObject("carOrder").addProperty("orderStatus", status);
        order.getAsJsonObject("detail").addProperty("orderStatus", status);
    }

    /** The list row the app reads: orderId plus carOrder or nativeOrder, file paths made absolute. */
    private static JsonObject row(JsonObject order, Backend.Call c) {
        JsonObject row = new JsonObject();
        row.add("orderId", order.get("orderId"));
        if (order.has("carOrder")) {
            row.add("carOrder", order.get("carOrder"));
        } else {
            JsonObject item = order.getAsJsonObject("nativeOrder").deepCopy();
            if (item.has("consumeptionPdf") && item.get("consumeptionPdf").isJsonArray()) {
                for (JsonElement e : item.getAsJsonArray("consumeptionPdf")) {
                    JsonObject pdf = e.getAsJsonObject();
                    pdf.addProperty("pdfUrl", absolute(c, pdf.get("pdfUrl").getAsString()));
                }
            }
            row.add("nativeOrder", item);
        }
        return row;
    }

    /** A car order of the user, or a failure. */
    private static JsonObject carOrder(Store store, Store.User user, String orderId) {
        JsonObject order = store.orderOf(user, orderId);
        if (order == null || !order.has("carOrder") || !order.has("detail")) {
            throw new Api.Failure(404, "订单不存在");
        }
        return order;
    }

    private static void edit(Backend backend, Store store, String key, int orderType) {
        Api.route(backend, store, key, c -> {
            JsonObject order = carOrder(store, Api.login(c), c.param("orderId"));
            JsonObject detail = order.getAsJsonObject("detail");
            if (detail.get("orderType").getAsInt() != orderType) {
                throw new Api.Failure(400, "订单类型不符");
            }
            if (status(order) != 1000) {
                throw new Api.Failure(400, "订单当前状态不可修改");
            }
            String name = Api.required(c, "contactName", "请填写联系人姓名");
            String mobile = Api.required(c, "contactMobile", "请填写联系人电话");
            String area = Api.required(c, "contactAreaCode", "请选择联系人区号");
            boolean urgent = notEmpty(c.param("urgentContactName"));
            if (urgent && (!notEmpty(c.param("urgentContactMobile")) || !notEmpty(c.param("urgentContactAreaCode")))) {
                throw new Api.Failure(400, "紧急联系人信息填写不完整");
            }
            boolean forOther = "true".equals(c.param("orderForSomeoneElse"));
            if (forOther && (!notEmpty(c.param("passengerName")) || !notEmpty(c.param("passengerMobile"))
                    || !notEmpty(c.param("passengerAreaCode")))) {
                throw new Api.Failure(400, "乘客信息填写不完整");
            }
            detail.addProperty("serviceContactName", name);
            detail.addProperty("serviceContactMobile", mobile);
            detail.addProperty("serviceContactAreaCode", area.replace("+", ""));
            detail.addProperty("serviceContactWechat", c.param("serviceContactWechat"));
            detail.addProperty("userRemark", c.param("userRemark"));
            detail.addProperty("hasUrgentContact", urgent);
            detail.addProperty("urgentContactName", urgent ? c.param("urgentContactName") : null);
            detail.addProperty("urgentContactMobile", urgent ? c.param("urgentContactMobile") : null);
            detail.addProperty("urgentContactAreaCode", urgent ? c.param("urgentContactAreaCode").replace("+", "") : null);
            detail.addProperty("orderForSomeoneElse", forOther ? 1 : 0);
            detail.addProperty("passengerName", forOther ? c.param("passengerName") : null);
            detail.addProperty("passengerMobile", forOther ? c.param("passengerMobile") : null);
            detail.addProperty("passengerAreaCode", forOther ? c.param("passengerAreaCode").replace("+", "") : null);
            if (orderType == 1000) {
                detail.addProperty("pickupSignName", c.param("pickUpSignName"));
            }
            return Api.ok(null);
        });
    }

    /**
     * What cancelling now costs: {paid, fine}. Nothing is paid while unpaid; a paid order is fined by the seed's
     * cancelRules (the first rule whose hoursBefore the time left reaches). Started or closed orders refuse.
     */
    private static double[] cancelMoney(Store store, JsonObject order) {
        int s = status(order);
        if (s == 1000) {
            return new double[] {0, 0};
        }
        if (!(s == 3000 || s == 5000 || s == 6001 || s == 5100 || s == 5101)) {
            throw new Api.Failure(400, "订单当前状态不可取消");
        }
        JsonObject detail = order.getAsJsonObject("detail");
        double paid = Double.parseDouble(detail.get("pricePayActual").getAsString());
        double hoursLeft = (serviceMillis(detail) - System.currentTimeMillis()) / 3600000.0;
        for (JsonElement e : store.seed.getAsJsonArray("cancelRules")) {
            JsonObject rule = e.getAsJsonObject();
            if (hoursLeft >= rule.get("hoursBefore").getAsDouble()) {
                double fine = Math.round(paid * rule.get("finePercent").getAsDouble()) / 100.0;
                return new double[] {paid, fine};
            }
        }
        throw new Api.Failure(400, "服务已开始，不可取消");
    }

    /** The service start as the detail states it for the order's type. */
    private static String serviceTime(JsonObject detail) {
        switch (detail.get("orderType").getAsInt()) {
            case 1000:
                return text(detail, "pickupServiceTime");
            case 1001:
                return text(detail, "dropoffServiceTime");
            case 1002:
                return text(detail, "singleTripServiceTime");
            case 3000:
                return text(detail, "dailyServiceStartDate");
            default:
                return text(detail, "dailyServiceTime");
        }
    }

    private static long serviceMillis(JsonObject detail) {
        String time = serviceTime(detail);
        try {
            return (time.length() > 10 ? format("yyyy-MM-dd HH:mm") : format("yyyy-MM-dd")).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            throw new Api.Failure(500, "订单服务时间有误");
        }
    }

    private static String typeName(int orderType) {
        switch (orderType) {
            case 1000:
                return "接机";
            case 1001:
                return "送机";
            case 1002:
                return "单次接送";
            case 2020:
                return "包车游";
            case 3000:
                return "线路游";
            default:
                return "用车";
        }
    }

    private static String absolute(Backend.Call c, String url) {
        return url.startsWith("/") && c.header("Host") != null ? "http://" + c.header("Host") + url : url;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean notEmpty(String s) {
        return s != null && !s.trim().isEmpty();
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT);
    }

    private static String now() {
        return format(TIME).format(new Date());
    }

    /** A one-page PDF with the lines as text (Helvetica, ASCII). */
    static byte[] pdf(String[] lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 72 760 Td 18 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
