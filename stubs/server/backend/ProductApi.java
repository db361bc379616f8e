package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

/**
 * Endpoints of the backend stand-in for booking a product and goods orders.
 *
 * <p>A product's price tree (seed-products.json "productPrices") is the app's PriceBean shape: package,
 * goods, time slot (a single slot with an empty name when the goods has none) and the price per
 * traveller type. A date is bookable from the product's reserveDay on, for quoteDays days; on Saturday
 * and Sunday each traveller type costs weekendExtra more. Creating an order prices it again from the
 * ids chosen and the date, takes off the reward points spent (100 points = 1 yuan, at most a tenth of
 * the total, as PayOrderActivity offers) and refuses a price that differs from the app's.
 */
final class ProductApi {

    private static final long DAY = 24L * 3600 * 1000;

    private ProductApi() {
    }

    static void register(Backend backend, Store store) {
        // CreatOrderPresenter: {productId} -> the first and last bookable day (millis as text).
        Api.route(backend, store, "POST /native/v1.0/c/order/items/quoteDate", c -> {
            JsonObject product = bookable(store, c.param("productId"));
            long start = firstDay(store, product);
            JsonObject data = new JsonObject();
            data.addProperty("maxQuoteStartDate", String.valueOf(start));
            data.addProperty("maxQuoteEndDate", String.valueOf(lastDay(store, product, start)));
            return Api.ok(data);
        });

        // CreatOrderPresenter: {useDate (millis as text), productId} -> the price tree for that day.
        Api.route(backend, store, "POST /native/v1.0/c/order/items/getPriceList", c -> {
            JsonObject product = bookable(store, c.param("productId"));
            long day = useDay(store, product, c.param("useDate"));
            return Api.ok(pricesOn(store, product, day));
        });

        // PayOrderPresenter: the choices and the traveller -> the order, priced here.
        Api.route(backend, store, "POST /native/v1.0/c/order/items/add", c -> {
            Store.User user = Api.login(c);
            JsonObject product = bookable(store, c.param("productId"));
            long day = useDay(store, product, c.param("useDate"));
            String name = Api.required(c, "customerName", "请填写联系人姓名");
            String passport = Api.required(c, "customerPassport", "请填写护照号码");
            String phone = Api.required(c, "customerTelephone", "请填写联系电话");
            String email = Api.required(c, "customerEmail", "请填写邮箱");
            if (!email.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")) {
                throw new Api.Failure(400, "邮箱格式不正确");
            }
            if (!phone.matches("\\d{5,15}")) {
                throw new Api.Failure(400, "联系电话格式不正确");
            }
            String areaCode = c.param("customerAreaCode");
            areaCode = areaCode == null || areaCode.trim().isEmpty() ? "86" : areaCode.trim();

            JsonArray tree = pricesOn(store, product, day);
            JsonObject pack = child(tree, c.param("wegonativePackageId"), "请选择套餐");
            JsonObject goods = child(pack.getAsJsonArray("subList"), c.param("wegonativePricingOptionId"), "请选择商品");
            JsonArray slots = goods.getAsJsonArray("subList");
            String timingId = c.param("wegonativeTimingId");
            JsonObject slot;
            if (timingId == null || timingId.isEmpty()) {
                slot = slots.get(0).getAsJsonObject();
                if (!slot.get("name").getAsString().isEmpty()) {
                    throw new Api.Failure(400, "请选择场次");
                }
            } else {
                slot = child(slots, timingId, "请选择场次");
            }

            JsonElement sent = c.body.get("priceItemsList");
            if (sent == null || !sent.isJsonArray()) {
                throw new Api.Failure(400, "请选择出行人数");
            }
            BigDecimal total = BigDecimal.ZERO;
            int travellers = 0;
            JsonArray lines = new JsonArray();
            for (JsonElement e : slot.getAsJsonArray("subList")) {
                JsonObject type = e.getAsJsonObject();
                int quantity = quantityOf(sent.getAsJsonArray(), type.get("id").getAsString());
                String typeName = type.get("name").getAsString();
                if (quantity < type.get("minTravelrs").getAsInt()) {
                    throw new Api.Failure(400, typeName + "至少" + type.get("minTravelrs").getAsInt() + "人");
                }
                if (quantity > type.get("maxAllowPurchase").getAsInt()) {
                    throw new Api.Failure(400, typeName + "最多" + type.get("maxAllowPurchase").getAsInt() + "人");
                }
                if (quantity == 0) {
                    continue;
                }
                travellers += quantity;
                total = total.add(BigDecimal.valueOf(type.get("externalPrice").getAsInt()).multiply(BigDecimal.valueOf(quantity)));
                JsonObject line = new JsonObject();
                line.addProperty("wegonativePricingItemId", type.get("id").getAsString());
                line.addProperty("priceTypeName", typeName);
                line.addProperty("quantity", quantity);
                line.addProperty("price", type.get("externalPrice").getAsInt());
                lines.add(line);
            }
            for (JsonElement e : sent.getAsJsonArray()) {
                String id = text(e.getAsJsonObject(), "wegonativePricingItemId");
                if (number(text(e.getAsJsonObject(), "quantity")) > 0 && !hasChild(slot.getAsJsonArray("subList"), id)) {
                    throw new Api.Failure(400, "价格项不存在: " + id);
                }
            }
            if (travellers == 0) {
                throw new Api.Failure(400, "请选择出行人数");
            }

            int spent = number(c.param("spentReward"));
            if (spent < 0 || spent > user.pointAmount) {
                throw new Api.Failure(400, "可用元宝不足");
            }
            if (BigDecimal.valueOf(spent).compareTo(total.multiply(BigDecimal.TEN)) > 0) {
                throw new Api.Failure(400, "元宝抵扣超过上限");
            }
            BigDecimal actual = total.subtract(BigDecimal.valueOf(spent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP))
                    .setScale(2, RoundingMode.HALF_UP);
            BigDecimal asked;
            try {
                asked = new BigDecimal(Api.required(c, "orderSourcePriceActual", "缺少订单金额"));
            } catch (NumberFormatException e) {
                throw new Api.Failure(400, "订单金额格式不正确");
            }
            if (asked.compareTo(actual) != 0) {
                throw new Api.Failure(409, "订单价格已变动，请重新下单");
            }
            user.pointAmount -= spent;

            String orderId = store.nextOrderId();
            String orderItemId = orderId + "01";
            JsonObject city = store.city(product.get("cityId").getAsInt());
            JsonObject row = new JsonObject();
            row.addProperty("orderItemId", orderItemId);
            row.addProperty("orderId", orderId);
            row.addProperty("orderItemStatus", 100);
            row.addProperty("productId", product.get("productId").getAsString());
            row.addProperty("productName", product.get("productName").getAsString());
            row.addProperty("productPic", product.get("productPic").getAsString());
            JsonObject tag = store.tag(product.getAsJsonArray("tagIds").get(0).getAsString());
            row.addProperty("productTagName", tag == null ? "" : tag.get("tagName").getAsString());
            row.addProperty("goodsName", goods.get("name").getAsString());
            row.addProperty("goodsPackageName", packageName(pack, goods));
            row.addProperty("cityName", city.get("cityName").getAsString());
            row.addProperty("poiAddress", product.get("poiAddress").getAsString());
            row.addProperty("useDate", String.valueOf(day));
            long now = System.currentTimeMillis();
            row.addProperty("createTime", now);
            row.addProperty("actualPrice", actual.toPlainString());
            JsonArray pdfs = new JsonArray();
            JsonObject pdf = new JsonObject();
            pdf.addProperty("pdfUrl", "/files/orders/" + orderId + "/voucher.pdf");
            pdfs.add(pdf);
            row.add("consumeptionPdf", pdfs);

            JsonObject detail = new JsonObject();
            detail.addProperty("orderId", orderId);
            detail.addProperty("orderItemId", orderItemId);
            detail.addProperty("orderItemStatus", 100);
            detail.addProperty("productId", product.get("productId").getAsString());
            detail.addProperty("productName", product.get("productName").getAsString());
            detail.addProperty("goodsName", goods.get("name").getAsString());
            detail.addProperty("goodsPackageName", packageName(pack, goods));
            detail.addProperty("priceTiming", slot.get("name").getAsString());
            detail.addProperty("useDate", day);
            detail.addProperty("orderExpireTime", priceRules(store, product).get("changeHoursBefore").getAsLong() * 3600 * 1000);
            detail.addProperty("createTime", now);
            detail.addProperty("customerName", name);
            detail.addProperty("customerPassport", passport);
            detail.addProperty("customerAreaCode", areaCode.replace("+", ""));
            detail.addProperty("customerTelephone", phone);
            detail.addProperty("customerEmail", email);
            detail.addProperty("remarks", "");
            detail.add("couponName", com.google.gson.JsonNull.INSTANCE);
            detail.addProperty("price", total.setScale(2, RoundingMode.HALF_UP));
            detail.addProperty("actualPrice", actual);
            detail.addProperty("couponPrice", 0);
            if (spent > 0) {
                detail.addProperty("spentReward", String.valueOf(spent));
            } else {
                detail.add("spentReward", com.google.gson.JsonNull.INSTANCE);
            }
            detail.add("orderItemsPriceList", lines);

            JsonObject order = new JsonObject();
            order.addProperty("orderId", orderId);
            order.add("nativeOrder", row);
            order.add("detail", detail);
            store.addOrder(user, order);

            JsonObject data = new JsonObject();
            data.addProperty("orderId", orderId);
            data.addProperty("orderItemId", orderItemId);
            data.addProperty("actualPrice", actual.toPlainString());
            return Api.ok("下单成功", data);
        });

        // CommodityOrderDetailsPresenter: {orderItemId, orderId} -> CommodityOrderDetailsBean, in
        // the order's present state.
        Api.route(backend, store, "GET /native/v1.0/c/order/items/detail", c -> {
            Store.User user = Api.login(c);
            JsonObject order = store.orderOf(user, c.param("orderId"));
            if (order == null || !order.has("nativeOrder")
                    || !order.getAsJsonObject("nativeOrder").get("orderItemId").getAsString().equals(c.param("orderItemId"))) {
                throw new Api.Failure(404, "订单不存在");
            }
            JsonObject data = order.getAsJsonObject("detail").deepCopy();
            data.add("orderItemStatus", order.getAsJsonObject("nativeOrder").get("orderItemStatus"));
            return Api.ok(data);
        });

        // OrderCommentPresenter: {commentContent, commentPicList [{picUrl, picId}], commentScore,
        // productId, orderId (the order item's id)} rates a used goods order; the review joins the
        // home feed and the order is done.
        Api.route(backend, store, "POST /native/v1.0/comment/c/add", c -> {
            Store.User user = Api.login(c);
            String itemId = Api.required(c, "orderId", "缺少订单号");
            JsonObject order = null;
            for (JsonObject o : store.ordersOf(user)) {
                if (o.has("nativeOrder") && (itemId.equals(o.getAsJsonObject("nativeOrder").get("orderItemId").getAsString())
                        || itemId.equals(o.get("orderId").getAsString()))) {
                    order = o;
                }
            }
            if (order == null) {
                throw new Api.Failure(404, "订单不存在");
            }
            JsonObject item = order.getAsJsonObject("nativeOrder");
            if (item.get("orderItemStatus").getAsInt() != 410) {
                throw new Api.Failure(400, "该订单暂不能评价");
            }
            String productId = c.param("productId");
            if (productId != null && !productId.isEmpty() && !productId.equals(item.get("productId").getAsString())) {
                throw new Api.Failure(400, "商品与订单不符");
            }
            String content = Api.required(c, "commentContent", "请输入评价内容");
            if (content.length() > 500) {
                throw new Api.Failure(400, "评价内容不能超过500字");
            }
            int score = number(c.param("commentScore"));
            if (score < 1 || score > 5) {
                throw new Api.Failure(400, "请为本次服务评分");
            }
            JsonArray pics = new JsonArray();
            JsonElement sent = c.body.get("commentPicList");
            if (sent != null && sent.isJsonArray()) {
                if (sent.getAsJsonArray().size() > 6) {
                    throw new Api.Failure(400, "最多上传6张图片");
                }
                for (JsonElement e : sent.getAsJsonArray()) {
                    pics.add(e.getAsJsonObject().deepCopy());
                }
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", store.comments.size() + 1);
            comment.addProperty("productId", item.get("productId").getAsString());
            comment.addProperty("orderItemId", item.get("orderItemId").getAsString());
            comment.addProperty("userName", user.nickName == null ? "" : user.nickName);
            comment.addProperty("avatar", user.avatar == null ? "" : user.avatar);
            comment.addProperty("content", content);
            comment.addProperty("score", score);
            comment.add("pics", pics);
            comment.addProperty("videoUrl", "");
            comment.addProperty("createTime", System.currentTimeMillis());
            store.comments.add(comment);
            item.addProperty("orderItemStatus", 500);
            return Api.ok("评价成功", null);
        });
    }

    /** A product that can be booked here, or a failure. */
    private static JsonObject bookable(Store store, String productId) {
        JsonObject product = productId == null ? null : store.product(productId);
        if (product == null || product.get("channel").getAsInt() != 1) {
            throw new Api.Failure(404, "商品不存在");
        }
        if (!store.seed.has("productPrices") || !store.seed.getAsJsonObject("productPrices").has(productId)) {
            throw new Api.Failure(400, "该商品暂不可预订");
        }
        return product;
    }

    private static JsonObject priceRules(Store store, JsonObject product) {
        return store.seed.getAsJsonObject("productPrices").getAsJsonObject(product.get("productId").getAsString());
    }

    /** Midnight of the first bookable day: today plus the product's days of notice. */
    private static long firstDay(Store store, JsonObject product) {
        return midnight(System.currentTimeMillis()) + Math.max(0, product.get("reserveDay").getAsInt()) * DAY;
    }

    private static long lastDay(Store store, JsonObject product, long first) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(first);
        calendar.add(Calendar.DAY_OF_MONTH, priceRules(store, product).get("quoteDays").getAsInt() - 1);
        return calendar.getTimeInMillis();
    }

    /** The day of a useDate (millis as text), which must be bookable. */
    private static long useDay(Store store, JsonObject product, String useDate) {
        long millis;
        try {
            millis = Long.parseLong(useDate == null ? "" : useDate.trim());
        } catch (NumberFormatException e) {
            throw new Api.Failure(400, "请选择使用日期");
        }
        long day = midnight(millis);
        long first = firstDay(store, product);
        if (day < first || day > lastDay(store, product, first)) {
            throw new Api.Failure(400, "所选日期不可预订");
        }
        return day;
    }

    /** The price tree for a day: the seed's, with the weekend extra added on Saturday and Sunday. */
    private static JsonArray pricesOn(Store store, JsonObject product, long day) {
        JsonObject rules = priceRules(store, product);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int extra = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY ? rules.get("weekendExtra").getAsInt() : 0;
        JsonArray tree = rules.getAsJsonArray("packages").deepCopy();
        for (JsonElement pack : tree) {
            for (JsonElement goods : pack.getAsJsonObject().getAsJsonArray("subList")) {
                for (JsonElement slot : goods.getAsJsonObject().getAsJsonArray("subList")) {
                    for (JsonElement type : slot.getAsJsonObject().getAsJsonArray("subList")) {
                        JsonObject t = type.getAsJsonObject();
                        t.addProperty("externalPrice", t.get("externalPrice").getAsInt() + extra);
                    }
                }
            }
        }
        return tree;
    }

    private static JsonObject child(JsonArray list, String id, String missing) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Api.Failure(400, missing);
    }

    private static boolean hasChild(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The quantity the app sent for a price item (PostCreatOrderBean.quantity is text). */
    private static int quantityOf(JsonArray sent, String itemId) {
        int quantity = 0;
        for (JsonElement e : sent) {
            JsonObject o = e.getAsJsonObject();
            if (itemId.equals(text(o, "wegonativePricingItemId"))) {
                int q = number(text(o, "quantity"));
                if (q < 0) {
                    throw new Api.Failure(400, "人数不正确");
                }
                quantity += q;
            }
        }
        return quantity;
    }

    /** The package's name, or the goods' when the product has no package level. */
    private static String packageName(JsonObject pack, JsonObject goods) {
        String name = pack.get("name").getAsString();
        return name.isEmpty() ? goods.get("name").getAsString() : name;
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int number(String s) {
        if (s == null || s.trim().isEmpty()) {
            return 0;
        }
        try {
            return new BigDecimal(s.trim()).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Api.Failure(400, "数量格式不正确: " + s);
        }
    }

    private static long midnight(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
