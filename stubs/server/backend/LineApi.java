package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Endpoints of the backend stand-in for line tours, coupons and SIM cards. */
final class LineApi {

    /** How long a quoted line-tour price may be ordered. */
    private static final long PRICE_TTL_MILLIS = 30 * 60 * 1000;
    private static final long DAY_MILLIS = 24L * 3600 * 1000;

    private LineApi() {
    }

    static void register(Backend backend, Store store) {
        lines(backend, store);
        coupons(backend, store);
        sim(backend, store);
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    // ---------------------------------------------------------------- line tours

    private static JsonObject line(Store store, int lineId) {
        for (JsonElement e : store.list("lines")) {
            if (e.getAsJsonObject().get("lineId").getAsInt() == lineId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject car(Store store, int carTypeId) {
        for (JsonElement e : store.list("cars")) {
            if (e.getAsJsonObject().get("carTypeId").getAsInt() == carTypeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void lines(Backend backend, Store store) {
        // LineDailyOrderActivity: {lineId, adultNumber, childNumber, time, channelTypeId} -> the
        // cars that seat the party, each priced for the line's days (car day price plus a child
        // seat per child), with a price snapshot the order must name.
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/getcappprice", c -> {
            JsonObject line = line(store, c.intParam("lineId", 0));
            if (line == null) {
                throw new Api.Failure(404, "线路不存在");
            }
            int adults = c.intParam("adultNumber", 0);
            int children = c.intParam("childNumber", 0);
            if (adults < 1) {
                throw new Api.Failure(400, "请选择出行人数");
            }
            String time = Api.required(c, "time", "请选择出行日期");
            Date start;
            try {
                start = format("yyyy-MM-dd").parse(time);
            } catch (ParseException e) {
                throw new Api.Failure(400, "出行日期格式错误");
            }
            if (start.getTime() + DAY_MILLIS <= System.currentTimeMillis()) {
                throw new Api.Failure(400, "出行日期已过");
            }
            int days = line.get("lineServiceDays").getAsInt();
            double childSeatPrice = line.get("childSeatPrice").getAsDouble();
            String deadTime = format("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + PRICE_TTL_MILLIS));
            JsonArray cars = new JsonArray();
            for (java.util.Map.Entry<String, JsonElement> e : line.getAsJsonObject("carDayPrices").entrySet()) {
                JsonObject seed = car(store, Integer.parseInt(e.getKey()));
                if (seed == null || seed.get("capOfPerson").getAsInt() < adults + children) {
                    continue;
                }
                double base = e.getValue().getAsDouble() * days;
                double price = base + childSeatPrice * children * days;
                JsonObject car = new JsonObject();
                for (String key : new String[]{"carTypeId", "carName", "carDesc", "models", "capOfPerson",
                        "capOfLuggage", "maxCapOfLuggage", "carPictures", "serviceTags"}) {
                    car.add(key, seed.get(key).deepCopy());
                }
                car.addProperty("seatType", seed.get("capOfPerson").getAsInt() + 1);
                car.addProperty("basePrice", base);
                car.addProperty("price", price);
                car.addProperty("priceLabel", money(price));
                String priceId = store.randomKey();
                car.addProperty("priceId", priceId);
                car.addProperty("priceSign", store.randomKey());
                car.addProperty("priceDeadTime", deadTime);
                JsonObject snapshot = car.deepCopy();
                snapshot.addProperty("lineId", line.get("lineId").getAsInt());
                snapshot.addProperty("adultNumber", adults);
                snapshot.addProperty("childNumber", children);
                snapshot.addProperty("startDate", format("yyyy-MM-dd").format(start));
                snapshot.addProperty("expires", System.currentTimeMillis() + PRICE_TTL_MILLIS);
                store.linePrices.put(priceId, snapshot);
                cars.add(car);
            }
            JsonObject additional = new JsonObject();
            additional.addProperty("childSeatPrice", childSeatPrice * days);
            JsonObject data = new JsonObject();
            data.add("cars", cars);
            data.add("additionalServicePrice", additional);
            data.addProperty("noneCarsState", cars.size() == 0 ? 1 : 0);
            data.addProperty("noneCarsReason", cars.size() == 0 ? "没有能容纳" + (adults + children) + "人的车型" : "");
            return Api.ok(cars.size() == 0 ? "没有能容纳" + (adults + children) + "人的车型" : "成功", data);
        });

        // LineDailyNextActivity: LineDailyOrderBean -> {orderId, pricePayActual}. The price snapshot,
        // less a held coupon it names, decides the amount; the order waits for payment (1000).
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/creation/line", c -> {
            Store.User user = Api.login(c);
            JsonObject snapshot = store.linePrices.get(Api.required(c, "priceSnapshotId", "缺少报价"));
            if (snapshot == null || snapshot.get("priceSign").getAsString().equals(c.param("priceSnapshotSign")) == false) {
                throw new Api.Failure(400, "报价无效，请重新下单");
            }
            if (snapshot.get("expires").getAsLong() < System.currentTimeMillis()) {
                throw new Api.Failure(400, "下单超时请重新下单");
            }
            if (snapshot.get("lineId").getAsInt() != c.intParam("lineId", 0)
                    || snapshot.get("carTypeId").getAsInt() != c.intParam("carTypeId", 0)
                    || snapshot.get("adultNumber").getAsInt() != c.intParam("adultNum", -1)
                    || snapshot.get("childNumber").getAsInt() != c.intParam("childNum", -1)) {
                throw new Api.Failure(400, "订单信息与报价不符，请重新下单");
            }
            Api.required(c, "contactName", "请填写联系人");
            Api.required(c, "contactMobile", "请填写联系人电话");
            Api.required(c, "serviceAddress", "请输入上车地点");
            Api.required(c, "serviceTime", "请选择上车时间");
            JsonObject line = line(store, snapshot.get("lineId").getAsInt());
            JsonObject city = store.city(line.get("cityId").getAsInt());
            String price = money(snapshot.get("price").getAsDouble()
                    - useCoupon(store, user, c.body, snapshot.get("price").getAsDouble(), "2003"));
            String orderId = store.nextOrderId();
            long serviceTime;
            try {
                serviceTime = format("yyyy-MM-dd HH:mm:ss").parse(c.param("serviceTime")).getTime();
            } catch (ParseException e) {
                throw new Api.Failure(400, "上车时间格式错误");
            }

            JsonObject carOrder = new JsonObject();
            carOrder.addProperty("orderId", orderId);
            carOrder.addProperty("orderType", 3000);
            carOrder.addProperty("orderStatus", 1000);
            carOrder.addProperty("pricePayActual", price);
            carOrder.addProperty("adultNumber", snapshot.get("adultNumber").getAsInt());
            carOrder.addProperty("childNumber", snapshot.get("childNumber").getAsInt());
            carOrder.addProperty("carTypeName", snapshot.get("carDesc").getAsString());
            carOrder.addProperty("luggageNum", snapshot.get("maxCapOfLuggage").getAsInt());
            carOrder.addProperty("serviceCityName", city.get("cityName").getAsString());
            carOrder.addProperty("dailyServiceTime", serviceTime);
            carOrder.addProperty("destinationName", c.param("serviceAddress"));
            carOrder.addProperty("destinationAddress", c.param("serviceAddressDetails"));
            JsonArray tour = new JsonArray();
            JsonObject day = new JsonObject();
            day.addProperty("serviceDateValue", snapshot.get("startDate").getAsString());
            day.addProperty("playingInfo", line.get("lineName").getAsString());
            tour.add(day);
            carOrder.add("orderTourDetailOVList", tour);

            JsonObject detail = new JsonObject();
            detail.addProperty("orderId", orderId);
            detail.addProperty("orderType", 3000);
            detail.addProperty("orderStatus", 1000);
            detail.addProperty("orderSource", c.param("orderSource"));
            detail.addProperty("createTime", format("yyyy-MM-dd HH:mm:ss").format(new Date()));
            detail.addProperty("orderExpireTime", 30);
            detail.addProperty("pricePayActual", price);
            detail.addProperty("orderPrice", snapshot.get("price").getAsDouble());
            detail.addProperty("orderPriceStr", price);
            detail.add("couponSaveMoney", null);
            detail.addProperty("childSeatsFee", (int) (line.get("childSeatPrice").getAsDouble() * snapshot.get("childNumber").getAsInt()
                    * line.get("lineServiceDays").getAsInt()));
            detail.addProperty("serviceCityId", city.get("cityId").getAsInt());
            detail.addProperty("serviceCityName", city.get("cityName").getAsString());
            detail.addProperty("carTypeName", snapshot.get("carDesc").getAsString());
            detail.addProperty("carSeatNum", snapshot.get("capOfPerson").getAsInt());
            detail.addProperty("adultNumber", snapshot.get("adultNumber").getAsInt());
            detail.addProperty("childNumber", snapshot.get("childNumber").getAsInt());
            detail.addProperty("luggageNum", snapshot.get("maxCapOfLuggage").getAsInt());
            detail.addProperty("serviceTime", format("yyyy-MM-dd HH:mm").format(new Date(serviceTime)));
            detail.addProperty("serviceContactName", c.param("contactName"));
            detail.addProperty("serviceContactAreaCode", c.param("contactAreaCode"));
            detail.addProperty("serviceContactMobile", c.param("contactMobile"));
            detail.addProperty("serviceContactWechat", c.param("wechatAccount"));
            detail.addProperty("userRemark", c.param("userRemark"));
            String urgentName = c.param("urgentContactName");
            detail.addProperty("hasUrgentContact", urgentName != null && !urgentName.isEmpty());
            detail.addProperty("urgentContactName", urgentName);
            detail.addProperty("urgentContactAreaCode", c.param("urgentContactAreaCode"));
            detail.addProperty("urgentContactMobile", c.param("urgentContactMobile"));
            detail.addProperty("orderForSomeoneElse", "true".equals(c.param("orderForSomeoneElse")) ? 1 : 0);
            detail.addProperty("passengerName", c.param("passengerName"));
            detail.addProperty("passengerAreaCode", c.param("passengerAreaCode"));
            detail.addProperty("passengerMobile", c.param("passengerMobile"));
            detail.addProperty("showInsuranceType", "1");
            detail.addProperty("insuranceDelayFlag", false);
            detail.addProperty("hasAdditionalFee", false);
            detail.addProperty("destinationName", c.param("serviceAddress"));
            detail.addProperty("destinationAddress", c.param("serviceAddressDetails"));
            detail.addProperty("lineId", line.get("lineId").getAsInt());
            detail.addProperty("lineName", line.get("lineName").getAsString());
            detail.addProperty("tourCityInfo", line.get("lineCityNames").getAsString());
            detail.addProperty("tourDay", line.get("lineServiceDays").getAsInt());
            detail.addProperty("dailyServiceStartDate", snapshot.get("startDate").getAsString());
            detail.addProperty("dailyServiceEndDate", format("yyyy-MM-dd").format(new Date(format("yyyy-MM-dd")
                    .parse(snapshot.get("startDate").getAsString()).getTime() + (line.get("lineServiceDays").getAsInt() - 1) * DAY_MILLIS)));

            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.add("carOrder", carOrder);
            order.add("detail", detail);
            store.addOrder(user, order);
            store.linePrices.remove(snapshot.get("priceId").getAsString());

            JsonObject data = new JsonObject();
            data.addProperty("orderId", orderId);
            data.addProperty("pricePayActual", price);
            return Api.ok(data);
        });
    }

    // ---------------------------------------------------------------- coupons

    private static JsonObject couponRule(Store store, String couponId) {
        for (JsonElement e : store.list("couponRules")) {
            if (e.getAsJsonObject().get("couponId").getAsString().equals(couponId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 1 available, 2 used, 3 expired: the stored coupon's state now. */
    private static int couponState(JsonObject coupon) {
        if (coupon.get("useStatus").getAsInt() == 2) {
            return 2;
        }
        return coupon.get("endTime").getAsLong() < System.currentTimeMillis() ? 3 : 1;
    }

    /** A stored coupon in the shape DiscontItemBean reads. */
    private static JsonObject couponItem(Store store, JsonObject coupon) {
        JsonObject item = new JsonObject();
        item.addProperty("accountCouponId", coupon.get("accountCouponId").getAsString());
        item.addProperty("couponCode", coupon.get("couponId").getAsString());
        item.addProperty("couponName", coupon.get("couponName").getAsString());
        item.addProperty("useStatus", couponState(coupon));
        double face = coupon.get("couponMoney").getAsDouble();
        double minSpend = coupon.get("minSpend").getAsDouble();
        if (minSpend > 0) {
            item.addProperty("couponTypeId", 1001);
            item.addProperty("coupon_max_save_money", money(face));
            item.addProperty("coupon_min_spend_money", money(minSpend));
        } else {
            item.addProperty("couponTypeId", 1003);
            item.addProperty("coupon_money", money(face));
        }
        JsonObject rule = couponRule(store, coupon.get("couponId").getAsString());
        if (rule != null) {
            item.addProperty("applicableCityNames", rule.get("applicableCityNames").getAsString().isEmpty()
                    ? "全部城市" : rule.get("applicableCityNames").getAsString());
            item.addProperty("applicableProductNames", rule.get("applicableProductNames").getAsString());
            item.addProperty("applicableCarTypeNames", rule.get("applicableCarTypeNames").getAsString());
            item.addProperty("explanation", rule.get("explanation").getAsString());
        }
        item.addProperty("validStartTime", format("yyyy-MM-dd").format(new Date(coupon.get("startTime").getAsLong())));
        item.addProperty("validEndTime", format("yyyy-MM-dd").format(new Date(coupon.get("endTime").getAsLong())));
        return item;
    }

    /** What the coupon saves on an order of this amount for this product, city and car; 0 when it does not fit. */
    private static double saving(Store store, JsonObject coupon, double amount, String productId, String cityName) {
        if (couponState(coupon) != 1) {
            return 0;
        }
        JsonObject rule = couponRule(store, coupon.get("couponId").getAsString());
        if (rule == null) {
            return 0;
        }
        boolean product = false;
        for (JsonElement id : rule.getAsJsonArray("applicableProductIds")) {
            product |= id.getAsString().equals(productId);
        }
        String cities = rule.get("applicableCityNames").getAsString();
        if (!product || (!cities.isEmpty() && (cityName == null || !cities.contains(cityName)))
                || amount < coupon.get("minSpend").getAsDouble()) {
            return 0;
        }
        return Math.min(coupon.get("couponMoney").getAsDouble(), amount);
    }

    /**
     * What the held coupon an order names (accountCouponId) saves on its amount for this product;
     * the coupon is then used. 0 when the order names none; a failure when it does not fit.
     */
    static double useCoupon(Store store, Store.User user, JsonObject body, double amount, String productId) {
        String id = CarApi.text(body, "accountCouponId");
        if (id == null) {
            return 0;
        }
        for (JsonObject coupon : user.coupons) {
            double save = coupon.get("accountCouponId").getAsString().equals(id)
                    ? saving(store, coupon, amount, productId, CarApi.text(body, "cityName")) : 0;
            if (save > 0) {
                coupon.addProperty("useStatus", 2);
                return save;
            }
        }
        throw new Api.Failure(400, "优惠券不可用");
    }

    private static void coupons(Backend backend, Store store) {
        // DiscontListActivity: {userId} -> the user's coupons as available, used and expired.
        Api.route(backend, store, "POST /market/coupon/v1.0/cApp/api/list/coupon", c -> {
            Store.User user = Api.login(c);
            JsonArray available = new JsonArray();
            JsonArray used = new JsonArray();
            JsonArray overdue = new JsonArray();
            for (JsonObject coupon : user.coupons) {
                int state = couponState(coupon);
                (state == 1 ? available : state == 2 ? used : overdue).add(couponItem(store, coupon));
            }
            JsonObject data = new JsonObject();
            data.add("available", available);
            data.add("alreadyUsed", used);
            data.add("overdue", overdue);
            return Api.ok(data);
        });

        // LineDailyOrderActivity: {userId} -> how many coupons the user can use and the largest face value.
        Api.route(backend, store, "POST /market/coupon/v1.0/cApp/api/highest/coupon", c -> {
            Store.User user = Api.login(c);
            int number = 0;
            double max = 0;
            for (JsonObject coupon : user.coupons) {
                if (couponState(coupon) == 1) {
                    number++;
                    max = Math.max(max, coupon.get("couponMoney").getAsDouble());
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("number", number);
            data.addProperty("money", money(max));
            return Api.ok(data);
        });

        // SelectDiscontActivity's list: {userId, couponMoney (the order amount), applicableCityNames,
        // applicableProductIds, applicableCarTypeIds} -> the coupons that fit, largest saving
        // first and marked, each with the amount left to pay; the usable coupons that do not fit.
        Api.route(backend, store, "POST /market/coupon/v1.0/cApp/api/use/highest/coupon", c -> {
            Store.User user = Api.login(c);
            double amount;
            try {
                amount = Double.parseDouble(Api.required(c, "couponMoney", "缺少订单金额"));
            } catch (NumberFormatException e) {
                throw new Api.Failure(400, "订单金额错误");
            }
            String productId = c.param("applicableProductIds");
            String cityName = c.param("applicableCityNames");
            List<JsonObject> fit = new ArrayList<>();
            List<Double> savings = new ArrayList<>();
            JsonArray listNo = new JsonArray();
            for (JsonObject coupon : user.coupons) {
                if (couponState(coupon) != 1) {
                    continue;
                }
                double save = saving(store, coupon, amount, productId, cityName);
                JsonObject item = couponItem(store, coupon);
                if (save <= 0) {
                    listNo.add(item);
                    continue;
                }
                item.addProperty("preferentialAmount", money(save));
                item.addProperty("amountPayment", money(amount - save));
                int at = 0;
                while (at < savings.size() && savings.get(at) >= save) {
                    at++;
                }
                fit.add(at, item);
                savings.add(at, save);
            }
            JsonArray listavailable = new JsonArray();
            for (JsonObject item : fit) {
                listavailable.add(item);
            }
            JsonArray highest = new JsonArray();
            if (!fit.isEmpty()) {
                highest.add(fit.get(0).deepCopy());
            }
            JsonObject data = new JsonObject();
            data.add("highestMarker", highest);
            data.add("listavailable", listavailable);
            data.add("listNo", listNo);
            return Api.ok(data);
        });

        // WebActivity.discontShare: {userId, activityType} -> the invite share of the activity,
        // its link carrying the inviting user.
        Api.route(backend, store, "POST /market/coupon/v1.0/cApp/api/invitation/newUser", c -> {
            Store.User user = Api.login(c);
            JsonObject invitation = store.seed.getAsJsonObject("couponInvitation");
            if (!invitation.get("activityType").getAsString().equals(c.param("activityType"))) {
                throw new Api.Failure(404, "活动不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("title", invitation.get("title").getAsString());
            data.addProperty("desc", invitation.get("desc").getAsString());
            data.addProperty("picUrl", invitation.get("picUrl").getAsString());
            data.addProperty("shareUrl", invitation.get("shareUrl").getAsString() + "?inviter=" + user.userId);
            return Api.ok(data);
        });
    }

    // ---------------------------------------------------------------- SIM cards

    private static JsonObject simAccount(Store store, Store.User user) {
        return store.simAccounts.computeIfAbsent(user.userId, k -> new JsonObject());
    }

    /**
     * SimInfoListBean.availableStatus: 601 a card is bound (one per user), 401 an application
     * waits, 500 the offer was declined (still open), 400 the free card is offered.
     */
    private static int availableStatus(JsonObject account) {
        if (account.has("card")) {
            return 601;
        }
        if (account.has("application")) {
            return 401;
        }
        return account.has("declined") ? 500 : 400;
    }

    private static void sim(Backend backend, Store store) {
        // SIM hub: the user's cards and what the free-card offer says.
        Api.route(backend, store, "GET /transaction/simcard/v1.0/c/simcard/all", c -> {
            JsonObject account = simAccount(store, Api.login(c));
            JsonObject data = new JsonObject();
            data.addProperty("availableStatus", availableStatus(account));
            JsonArray cards = new JsonArray();
            if (account.has("card")) {
                cards.add(account.getAsJsonObject("card").deepCopy());
            }
            data.add("simcards", cards);
            return Api.ok(data);
        });

        // The data packages by country.
        Api.route(backend, store, "GET /transaction/simcard/v1.0/c/simcard/allSets", c -> Api.ok(store.list("simSets")));

        // "暂不需要" on the free-card offer.
        Api.route(backend, store, "GET /transaction/simcard/v1.0/c/simcard/discardApply", c -> {
            simAccount(store, Api.login(c)).addProperty("declined", true);
            return Api.ok(true);
        });

        // SimGetCardActivity: SimGetInfoBean -> the card is taken from stock and sent; its ICCID
        // is printed as on the card.
        Api.route(backend, store, "POST /transaction/simcard/v1.0/c/simcard/apply", c -> {
            Store.User user = Api.login(c);
            JsonObject account = simAccount(store, user);
            if (account.has("card") || account.has("application") || store.simIssued.containsValue(user.userId)) {
                throw new Api.Failure(601, "您已领取过电话卡，每位用户仅可领取一次。");
            }
            String name = Api.required(c, "userName", "请填写收件人姓名");
            String mobile = Api.required(c, "userMobilePhone", "请填写收件人手机号");
            String method = Api.required(c, "userReceiveMethod", "请选择领取方式");
            if ("100".equals(method)) {
                Api.required(c, "userAddress", "请填写收件地址");
            }
            String iccid = null;
            for (JsonElement e : store.list("simCardStock")) {
                if (!store.simIssued.containsKey(e.getAsString())) {
                    iccid = e.getAsString();
                    break;
                }
            }
            if (iccid == null) {
                throw new Api.Failure(500, "电话卡已领完");
            }
            store.simIssued.put(iccid, user.userId);
            JsonObject application = c.body.deepCopy();
            application.addProperty("iccid", iccid);
            application.addProperty("applyTime", System.currentTimeMillis());
            account.add("application", application);
            System.out.println("SIM card for " + name + " (" + mobile + "): ICCID " + iccid);
            return Api.ok(null);
        });

        // SimBindingActivity: {iccid, userAreaCode, userMobilePhone} -> a code sent to the phone.
        Api.route(backend, store, "POST /transaction/simcard/v1.0/c/simcard/sms", c -> {
            Api.login(c);
            bindableCard(store, Api.required(c, "iccid", "请输入电话卡ICCID号"));
            String areaCode = Api.required(c, "userAreaCode", "请选择区号");
            String mobile = Api.required(c, "userMobilePhone", "请输入手机号");
            store.newCode(areaCode, mobile, false);
            return Api.ok(null);
        });

        // SimBindingActivity: {iccid, bindAreaCode, bindMobilePhone, captcha} -> the card is the user's.
        Api.route(backend, store, "POST /transaction/simcard/v1.0/c/simcard/bind", c -> {
            Store.User user = Api.login(c);
            JsonObject account = simAccount(store, user);
            if (account.has("card")) {
                throw new Api.Failure(601, "您已绑定电话卡，请先解除绑定");
            }
            String iccid = Api.required(c, "iccid", "请输入电话卡ICCID号");
            bindableCard(store, iccid);
            String areaCode = Api.required(c, "bindAreaCode", "请选择区号");
            String mobile = Api.required(c, "bindMobilePhone", "请输入手机号");
            // The app sends the code as a number: "012345" arrives as 12345.
            String captcha = c.param("captcha");
            if (captcha != null && captcha.matches("\\d{1,6}")) {
                captcha = String.format("%06d", Integer.parseInt(captcha));
            }
            if (!store.useCode(areaCode, mobile, captcha)) {
                throw new Api.Failure(400, "验证码错误");
            }
            long now = System.currentTimeMillis();
            JsonObject card = new JsonObject();
            card.addProperty("id", "SC" + iccid.substring(iccid.length() - 6));
            card.addProperty("iccid", iccid);
            card.addProperty("statusName", "未激活");
            card.addProperty("bindTime", format("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
            card.addProperty("bindAreaCode", areaCode);
            card.addProperty("bindMobilePhone", mobile);
            card.addProperty("activationExpireTime", format("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(now + store.seed.get("simActivationDays").getAsLong() * DAY_MILLIS)));
            card.add("cardOrders", new JsonArray());
            account.add("card", card);
            account.remove("application");
            store.simIssued.put(iccid, user.userId);
            JsonObject data = new JsonObject();
            data.addProperty("iccid", iccid);
            return Api.ok(data);
        });

        // SimCardInfoActivity: {cardId} -> true when the user's card was unbound.
        Api.route(backend, store, "POST /transaction/simcard/v1.0/c/simcard/unbind", c -> {
            JsonObject account = simAccount(store, Api.login(c));
            JsonObject card = account.getAsJsonObject("card");
            if (card == null || !card.get("id").getAsString().equals(c.param("cardId"))) {
                return Api.ok(false);
            }
            account.remove("card");
            return Api.ok(true);
        });

        // PayActivity for a data package: {setId, cardId, setPrice, payGateway 2000 WeChat / 3000
        // Alipay} -> a package order waiting for payment and the payment parameters.
        Api.route(backend, store, "POST /transaction/simcard/v1.0/c/orderCardSets", c -> {
            Store.User user = Api.login(c);
            JsonObject account = simAccount(store, user);
            JsonObject card = account.getAsJsonObject("card");
            if (card == null || !card.get("id").getAsString().equals(c.param("cardId"))) {
                throw new Api.Failure(404, "请先绑定电话卡");
            }
            JsonObject set = null;
            for (JsonElement country : store.list("simSets")) {
                for (JsonElement e : country.getAsJsonObject().getAsJsonArray("countrySet")) {
                    if (e.getAsJsonObject().get("id").getAsInt() == c.intParam("setId", 0)) {
                        set = e.getAsJsonObject();
                    }
                }
            }
            if (set == null) {
                throw new Api.Failure(404, "套餐不存在");
            }
            double price;
            try {
                price = Double.parseDouble(Api.required(c, "setPrice", "缺少套餐价格"));
            } catch (NumberFormatException e) {
                throw new Api.Failure(400, "套餐价格错误");
            }
            if (Math.abs(price - set.get("setPrice").getAsDouble()) > 0.001) {
                throw new Api.Failure(400, "套餐价格已变化，请重新选择");
            }
            String gateway = Api.required(c, "payGateway", "请选择支付方式");
            String orderId = store.nextOrderId();
            String paymentId = "P" + store.randomKey();
            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.addProperty("paymentId", paymentId);
            order.addProperty("cardId", card.get("id").getAsString());
            order.addProperty("setId", set.get("id").getAsInt());
            order.addProperty("setName", set.get("setName").getAsString());
            order.addProperty("setPrice", set.get("setPrice").getAsDouble());
            order.addProperty("payGateway", gateway);
            order.addProperty("paid", false);
            if (!account.has("packageOrders")) {
                account.add("packageOrders", new JsonArray());
            }
            account.getAsJsonArray("packageOrders").add(order);
            JsonObject data = new JsonObject();
            if ("2000".equals(gateway)) {
                data.addProperty("appid", "wx-app");
                data.addProperty("partnerid", "merchant");
                data.addProperty("prepayid", "prepay" + store.randomKey());
                data.addProperty("packageinfo", "Sign=WXPay");
                data.addProperty("noncestr", store.randomKey());
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("sign", store.randomKey());
                data.addProperty("paymentId", paymentId);
                data.addProperty("orderId", orderId);
                data.addProperty("paytype", "2000");
            } else if ("3000".equals(gateway)) {
                data.addProperty("orderId", Long.parseLong(orderId));
                data.addProperty("paymentId", paymentId);
                data.addProperty("paymentInfo", "out_trade_no=" + paymentId + "&total_amount=" + money(price)
                        + "&subject=" + set.get("setName").getAsString());
            } else {
                throw new Api.Failure(400, "不支持的支付方式");
            }
            return Api.ok(data);
        });
    }

    /** A card from stock that no one has bound yet, or a failure. */
    private static void bindableCard(Store store, String iccid) {
        if (!store.simIssued.containsKey(iccid)) {
            throw new Api.Failure(404, "ICCID号无效，请核对卡背面的号码");
        }
        for (JsonObject account : store.simAccounts.values()) {
            if (account.has("card") && account.getAsJsonObject("card").get("iccid").getAsString().equals(iccid)) {
                throw new Api.Failure(601, "该电话卡已被绑定");
            }
        }
    }
}
