// The endpoints of the backend stand-in, one private method per area of the app. Replies use the
// envelope the app's parsers read: {"code": 200, "success": true, "desc": "...", "data": ...}
// (XyjUserInfoParser and XyjListParams read code and data, XyjMessageParser maps the whole reply,
// the newframe ResponseBean reads code as the text "200"). WeChat's web API answers in its own
// shape. Business errors answer HTTP 200 with a non-200 code and a readable desc.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Api {

    /** Thrown by a handler for a business error: answered as fail(code, message). */
    public static final class Failure extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        public Failure(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private Api() {
    }

    /** The error envelope. */
    public static JsonObject fail(int code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", false);
        o.addProperty("desc", desc);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** The success envelope around data (a JsonElement, or anything Gson writes). */
    public static JsonObject ok(String desc, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("success", true);
        o.addProperty("desc", desc);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : Backend.GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return ok("成功", data);
    }

    public static void register(Backend backend, Store store) {
        start(backend, store);
        home(backend, store);
        destinations(backend, store);
        push(backend, store);
        coupons(backend, store);
        rewards(backend, store);
        account(backend, store);
        wechat(backend, store);
        preferences(backend, store);
        uploads(backend, store);
        HomeApi.register(backend, store);
        AccountApi.register(backend, store);
        OrderApi.register(backend, store);
        ProductApi.register(backend, store);
        PayApi.register(backend, store);
        CarApi.register(backend, store);
        LineApi.register(backend, store);
        MessageApi.register(backend, store);
        LegacyCharterApi.register(backend, store);
    }

    /** Handlers run one at a time against the store. */
    static void route(Backend backend, final Store store, String key, final Backend.Handler handler) {
        backend.route(key, call -> {
            synchronized (store) {
                return handler.handle(call);
            }
        });
    }

    // ---------------------------------------------------------------- start: version check

    private static void start(Backend backend, Store store) {
        // RequesAppUpData: {version, type} -> AppUpdata {isUpdate, forceUpdate, desc, updateUrl}
        route(backend, store, "GET /version/v1.0/updateInfo", c -> {
            String version = required(c, "version", "缺少版本号");
            JsonObject v = store.seed.getAsJsonObject("version");
            int type = c.intParam("type", 0);
            if (v.get("type").getAsInt() != type) {
                throw new Failure(404, "未知的应用类型: " + type);
            }
            String latest = v.get("latest").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("isUpdate", compareVersions(version, latest) < 0);
            data.addProperty("forceUpdate", compareVersions(version, v.get("minSupported").getAsString()) < 0);
            data.addProperty("version", latest);
            data.addProperty("desc", v.get("desc").getAsString());
            data.addProperty("updateUrl", v.get("updateUrl").getAsString());
            return ok(data);
        });
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- home feed

    private static void home(Backend backend, Store store) {
        // Home2Model: banner and the carousel of recent purchases.
        route(backend, store, "GET /basicdata/v1.0/p/capp/index", c -> {
            JsonObject data = new JsonObject();
            data.add("banner", store.list("banners").deepCopy());
            JsonArray carousel = new JsonArray();
            for (int i = store.purchases.size() - 1; i >= 0 && carousel.size() < 10; i--) {
                JsonObject purchase = store.purchases.get(i);
                JsonObject product = store.product(purchase.get("productId").getAsString());
                JsonObject city = store.city(product.get("cityId").getAsInt());
                JsonObject item = new JsonObject();
                item.addProperty("nickName", purchase.get("nickName").getAsString());
                item.addProperty("goodsName", purchase.get("goodsName").getAsString());
                item.addProperty("productId", product.get("productId").getAsString());
                item.addProperty("productName", product.get("productName").getAsString());
                item.addProperty("cityId", city.get("cityId").getAsInt());
                item.addProperty("cityName", city.get("cityName").getAsString());
                item.addProperty("countryName", countryName(store, city));
                carousel.add(item);
            }
            data.add("orderCarousel", carousel);
            return ok(data);
        });

        // Home2Model: {location "lat,lng"} -> the nearest city and its weather.
        route(backend, store, "GET /basicdata/v1.0/p/city/nearest", c -> {
            double[] point = latLng(c.param("location"));
            JsonObject nearest = store.city(store.seed.get("defaultCityId").getAsInt());
            if (point != null) {
                double best = Double.MAX_VALUE;
                for (JsonObject city : store.cities()) {
                    double[] at = latLng(city.get("location").getAsString());
                    double d = distanceKm(point[0], point[1], at[0], at[1]);
                    if (d < best) {
                        best = d;
                        nearest = city;
                    }
                }
            }
            JsonObject data = cityJson(store, nearest);
            data.add("weather", nearest.getAsJsonObject("weather").deepCopy());
            return ok(data);
        });

        // Home2Model: the best-selling products, those with the caller's interest tags first.
        route(backend, store, "GET /native/v1.0/recommend/c/hot/product", c -> {
            final List<String> liked = preferredTags(store, c);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : store.products()) {
                if (p.get("channel").getAsInt() == 1) {
                    list.add(p);
                }
            }
            list.sort(Comparator.comparing((JsonObject p) -> hasAnyTag(p, liked) ? 0 : 1)
                    .thenComparing(p -> -p.get("boughtNumber").getAsInt()));
            JsonArray data = new JsonArray();
            for (int i = 0; i < list.size() && i < 6; i++) {
                data.add(productJson(store, list.get(i)));
            }
            return ok(data);
        });

        // Home2Model: the hot destinations with how many want to go there.
        route(backend, store, "GET /basicdata/v1.0/p/destination/hot", c -> {
            JsonArray data = new JsonArray();
            for (JsonElement id : store.list("hotDestinations")) {
                JsonObject city = store.city(id.getAsInt());
                int wanting = city.get("wantNumber").getAsInt();
                for (Store.User user : store.users()) {
                    if (wishedCities(store, user).contains(city.get("cityId").getAsInt())) {
                        wanting++;
                    }
                }
                JsonObject item = cityJson(store, city);
                item.addProperty("number", wanting);
                item.addProperty("imgUrl", city.get("cityPhotoUrl").getAsString());
                data.add(item);
            }
            return ok(data);
        });

        // Home2Model and MyPreferencePresenter: all tags; TabMenuDetailsListPresenter narrows
        // them to tags with products (or discounted products) in a city.
        route(backend, store, "GET /native/v1.0/c/tag/list", c -> {
            boolean needProducts = "true".equalsIgnoreCase(c.param("isCheckProductExists"));
            boolean needDiscounts = "true".equalsIgnoreCase(c.param("isCheckDiscountProductExists"));
            int cityId = c.intParam("cityId", 0);
            List<JsonObject> tags = store.tags();
            tags.sort(Comparator.comparing(t -> t.get("orderId").getAsInt()));
            JsonArray data = new JsonArray();
            for (JsonObject tag : tags) {
                String tagId = tag.get("nativeTagId").getAsString();
                boolean hasProduct = false;
                boolean hasDiscount = false;
                for (JsonObject p : store.products()) {
                    if (p.get("channel").getAsInt() == 1 && hasAnyTag(p, java.util.Collections.singletonList(tagId))
                            && (cityId == 0 || p.get("cityId").getAsInt() == cityId)) {
                        hasProduct = true;
                        hasDiscount |= discounted(p);
                    }
                }
                if ((!needProducts || hasProduct) && (!needDiscounts || hasDiscount)) {
                    data.add(tag.deepCopy());
                }
            }
            return ok(data);
        });

        // Home2Model and FootprintModel: {year} -> cities visited, wishes, share of wished cities
        // visited that year.
        route(backend, store, "GET /ucenter/task/footprint", c -> {
            Store.User user = login(c);
            int year = c.intParam("year", Calendar.getInstance().get(Calendar.YEAR));
            Set<Integer> wished = wishedCities(store, user);
            int visitedWished = 0;
            for (Integer cityId : wished) {
                Integer visitYear = user.goneCities.get(cityId);
                if (visitYear != null && visitYear == year) {
                    visitedWished++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("hasGoneNum", user.goneCities.size());
            data.addProperty("wishNum", user.wishProducts.size() + user.wishLines.size());
            data.addProperty("yearCompletionRate", wished.isEmpty() ? 0 : visitedWished * 100 / wished.size());
            return ok(data);
        });

        // HomeBottomFragment: {pageNum, pageSize[, tagId]} -> a page of travellers' posts,
        // newest first (channel 1 product, 2 line, 3 video).
        route(backend, store, "POST /native/v1.0/recommend/c/home", c -> {
            String tagId = c.param("tagId");
            List<JsonObject> posts = new ArrayList<>(store.comments);
            posts.sort(Comparator.comparing((JsonObject p) -> -p.get("createTime").getAsLong()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject post : posts) {
                JsonObject product = store.product(post.get("productId").getAsString());
                if (tagId != null && !tagId.isEmpty() && !"0".equals(tagId)
                        && !hasAnyTag(product, java.util.Collections.singletonList(tagId))) {
                    continue;
                }
                items.add(postJson(store, post, product, c.user));
            }
            return ok(page(items, c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        });

        // HomeDetailsLineRvFragment, DetailsLineRvFragment: {pageNum, pageSize, tagId, discount
        // [, cityId]} -> a page of products, best-selling first.
        route(backend, store, "POST /native/v1.0/product/c/nearby", c -> {
            String tagId = c.param("tagId");
            boolean discount = "true".equalsIgnoreCase(c.param("discount"));
            int cityId = c.intParam("cityId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : store.products()) {
                if (p.get("channel").getAsInt() != 1
                        || (tagId != null && !tagId.isEmpty() && !hasAnyTag(p, java.util.Collections.singletonList(tagId)))
                        || (discount && !discounted(p))
                        || (cityId != 0 && p.get("cityId").getAsInt() != cityId)) {
                    continue;
                }
                list.add(p);
            }
            list.sort(Comparator.comparing((JsonObject p) -> -p.get("boughtNumber").getAsInt()));
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject p : list) {
                items.add(productJson(store, p));
            }
            return ok(page(items, c.intParam("pageNum", 1), c.intParam("pageSize", 10)));
        });
    }

    /** A product as HomeHotCommodity and DetailsLineRvbean.DetailProduct read it. */
    static JsonObject productJson(Store store, JsonObject p) {
        JsonObject city = store.city(p.get("cityId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("productId", p.get("productId").getAsString());
        o.addProperty("productName", p.get("productName").getAsString());
        o.addProperty("productPic", p.get("productPic").getAsString());
        o.addProperty("totalRate", p.get("totalRate").getAsFloat());
        o.addProperty("externalPrice", p.get("externalPrice").getAsFloat());
        o.addProperty("marketPrice", p.get("marketPrice").getAsFloat());
        o.addProperty("boughtNumber", p.get("boughtNumber").getAsInt());
        o.addProperty("reserveDay", p.get("reserveDay").getAsInt());
        o.addProperty("reserveHour", p.get("reserveHour").getAsFloat());
        o.addProperty("promotionsLabel", p.get("promotionsLabel").getAsString());
        o.addProperty("poiLocation", p.get("poiLocation").getAsString());
        o.addProperty("poiAddress", p.get("poiAddress").getAsString());
        o.addProperty("cityId", city.get("cityId").getAsInt());
        o.addProperty("cityName", city.get("cityName").getAsString());
        o.addProperty("countryName", countryName(store, city));
        return o;
    }

    /** A traveller's post as HomeBottomBase.DataBean.ListBean reads it. */
    private static JsonObject postJson(Store store, JsonObject post, JsonObject product, Store.User user) {
        JsonObject city = store.city(product.get("cityId").getAsInt());
        String productId = product.get("productId").getAsString();
        String videoUrl = post.has("videoUrl") ? post.get("videoUrl").getAsString() : "";
        int channel = product.get("channel").getAsInt();
        boolean wish = user != null && (channel == 2 ? user.wishLines : user.wishProducts).contains(productId);
        JsonObject o = new JsonObject();
        o.addProperty("commentContent", post.get("content").getAsString());
        o.addProperty("userName", post.get("userName").getAsString());
        o.addProperty("avatar", post.get("avatar").getAsString());
        o.addProperty("productId", productId);
        o.addProperty("productPic", product.get("productPic").getAsString());
        o.addProperty("boughtNumber", product.get("boughtNumber").getAsInt());
        o.addProperty("channel", videoUrl.isEmpty() ? channel : 3);
        o.addProperty("videoUrl", videoUrl);
        o.addProperty("wish", wish);
        o.addProperty("cityId", city.get("cityId").getAsInt());
        o.addProperty("cityName", city.get("cityName").getAsString());
        o.addProperty("countryName", countryName(store, city));
        return o;
    }

    /** A page in the PageHelper shape the app's list beans read (list, endRow, hasNextPage ...). */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        if (pageNum < 1) {
            pageNum = 1;
        }
        if (pageSize < 1) {
            pageSize = 10;
        }
        int total = all.size();
        int pages = (total + pageSize - 1) / pageSize;
        int from = Math.min((pageNum - 1) * pageSize, total);
        List<JsonObject> sub = all.subList(from, Math.min(from + pageSize, total));
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("size", sub.size());
        o.addProperty("startRow", sub.isEmpty() ? 0 : from + 1);
        o.addProperty("endRow", sub.isEmpty() ? 0 : from + sub.size());
        o.addProperty("pages", pages);
        o.addProperty("prePage", pageNum > 1 ? pageNum - 1 : 0);
        o.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        o.addProperty("isFirstPage", pageNum == 1);
        o.addProperty("isLastPage", pageNum >= pages);
        o.addProperty("hasPreviousPage", pageNum > 1);
        o.addProperty("hasNextPage", pageNum < pages);
        int navigatePages = 8;
        int first = Math.max(1, Math.min(pageNum - navigatePages / 2, pages - navigatePages + 1));
        int last = Math.min(pages, first + navigatePages - 1);
        JsonArray nums = new JsonArray();
        for (int i = first; i <= last; i++) {
            nums.add(i);
        }
        o.addProperty("navigatePages", navigatePages);
        o.addProperty("navigateFirstPage", pages == 0 ? 0 : first);
        o.addProperty("navigateLastPage", pages == 0 ? 0 : last);
        o.add("navigatepageNums", nums);
        JsonArray list = new JsonArray();
        for (JsonObject item : sub) {
            list.add(item);
        }
        o.add("list", list);
        return o;
    }

    private static boolean hasAnyTag(JsonObject product, List<String> tagIds) {
        for (JsonElement t : product.getAsJsonArray("tagIds")) {
            if (tagIds.contains(t.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean discounted(JsonObject product) {
        return !product.get("promotionsLabel").getAsString().isEmpty();
    }

    /** The interest tags of the caller: the user's, else those chosen on this device. */
    private static List<String> preferredTags(Store store, Backend.Call c) {
        if (c.user != null) {
            return c.user.tagIds;
        }
        String device = c.header("deviceId");
        List<String> tags = device == null ? null : store.deviceTags.get(device);
        return tags == null ? new ArrayList<String>() : tags;
    }

    /** The cities of the products and lines on the user's wish list. */
    static Set<Integer> wishedCities(Store store, Store.User user) {
        Set<Integer> cities = new LinkedHashSet<>();
        for (Set<String> ids : java.util.Arrays.asList(user.wishProducts, user.wishLines)) {
            for (String id : ids) {
                JsonObject p = store.product(id);
                if (p != null) {
                    cities.add(p.get("cityId").getAsInt());
                }
            }
        }
        return cities;
    }

    // ---------------------------------------------------------------- destinations

    private static void destinations(Backend backend, Store store) {
        // DestinationPresenter, CityGroupActivity: recommended cities, then each continent's
        // countries with their cities.
        route(backend, store, "GET /basicdata/v1.0/p/cities/groups", c -> {
            JsonArray recommend = new JsonArray();
            for (JsonObject city : store.cities()) {
                if (city.get("recommend").getAsBoolean()) {
                    recommend.add(cityJson(store, city));
                }
            }
            JsonArray continents = new JsonArray();
            for (JsonObject continent : store.continents()) {
                int continentId = continent.get("continentId").getAsInt();
                JsonArray countries = new JsonArray();
                JsonArray continentRecommend = new JsonArray();
                for (JsonObject country : store.countries()) {
                    if (country.get("continentId").getAsInt() != continentId) {
                        continue;
                    }
                    JsonArray cityList = new JsonArray();
                    for (JsonObject city : store.cities()) {
                        if (city.get("countryId").getAsInt() == country.get("countryId").getAsInt()) {
                            cityList.add(cityJson(store, city));
                            if (city.get("recommend").getAsBoolean()) {
                                continentRecommend.add(cityJson(store, city));
                            }
                        }
                    }
                    if (cityList.size() > 0) {
                        JsonObject entry = new JsonObject();
                        entry.addProperty("countryId", country.get("countryId").getAsInt());
                        entry.addProperty("countryName", country.get("countryName").getAsString());
                        entry.add("cityList", cityList);
                        countries.add(entry);
                    }
                }
                if (countries.size() > 0) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("continentId", continentId);
                    entry.addProperty("continentName", continent.get("continentName").getAsString());
                    entry.add("countryCityList", countries);
                    entry.add("recommendCities", continentRecommend);
                    continents.add(entry);
                }
            }
            JsonObject data = new JsonObject();
            data.add("recommendCities", recommend);
            data.add("continentCities", continents);
            return ok(data);
        });
    }

    /** A city as the city beans read it (CityListBean, NearlyCityBean, HomeHotDestination). */
    static JsonObject cityJson(Store store, JsonObject city) {
        JsonObject country = store.country(city.get("countryId").getAsInt());
        JsonObject continent = store.continent(country.get("continentId").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("cityId", city.get("cityId").getAsInt());
        o.addProperty("cityName", city.get("cityName").getAsString());
        o.addProperty("cityPhotoUrl", city.get("cityPhotoUrl").getAsString());
        o.addProperty("location", city.get("location").getAsString());
        o.addProperty("countryId", country.get("countryId").getAsInt());
        o.addProperty("countryName", country.get("countryName").getAsString());
        o.addProperty("continentId", continent.get("continentId").getAsInt());
        o.addProperty("continentName", continent.get("continentName").getAsString());
        return o;
    }

    private static String countryName(Store store, JsonObject city) {
        return store.country(city.get("countryId").getAsInt()).get("countryName").getAsString();
    }

    /** "lat,lng" as two numbers, or null when it is not that. */
    static double[] latLng(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance. */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- push reports

    private static void push(Backend backend, Store store) {
        // RequesPushInfo: the device's push registration, with the user when logged in.
        route(backend, store, "POST /msg/app/v1.0/r/info", c -> {
            JsonObject record = pushRecord(store, c);
            if (c.user != null) {
                record.addProperty("userId", c.user.userId);
            }
            record.addProperty("status", c.user != null ? "1" : "0");
            return ok(record);
        });

        // RequesPushEndInfo (logout): the device no longer receives the user's pushes.
        route(backend, store, "POST /msg/app/v1.0/r/exit", c -> {
            JsonObject record = pushRecord(store, c);
            record.remove("userId");
            record.remove("userAreacode");
            record.remove("userName");
            record.remove("userPhone");
            record.addProperty("status", "0");
            return ok("已退出", null);
        });

        // RequesJPushStatistics: {userId, jpushMsgId} a push reached the device.
        route(backend, store, "POST /msg/app/v1.0/mrr/received", c -> {
            String msgId = required(c, "jpushMsgId", "缺少消息id");
            String userId = c.user != null ? c.user.userId : c.param("userId");
            store.receivedPushes.computeIfAbsent(String.valueOf(userId), k -> new LinkedHashSet<>()).add(msgId);
            return ok(msgId);
        });
    }

    /** The stored registration of the calling device, updated with the request's fields. */
    private static JsonObject pushRecord(Store store, Backend.Call c) {
        String registration = c.param("jiguangRegistrationId");
        String key = registration != null && !registration.isEmpty() ? registration : "imei:" + c.param("phoneImei");
        JsonObject record = store.pushDevices.get(key);
        if (record == null) {
            record = new JsonObject();
            store.pushDevices.put(key, record);
        }
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
            record.add(e.getKey(), e.getValue());
        }
        record.addProperty("updateTime", System.currentTimeMillis());
        return record;
    }

    // ---------------------------------------------------------------- coupon popups

    private static void coupons(Backend backend, Store store) {
        // RequesDiscontPopup: {userId, activityType} the popup was closed -> the activity's
        // coupon texts.
        route(backend, store, "POST /market/coupon/v1.0/cApp/api/exits", c -> {
            String activityType = required(c, "activityType", "缺少活动类型");
            String userId = c.user != null ? c.user.userId : c.param("userId");
            if (userId != null && !userId.isEmpty()) {
                store.closedPopups.computeIfAbsent(userId, k -> new LinkedHashSet<>()).add(activityType);
            }
            JsonArray data = new JsonArray();
            JsonObject activity = couponActivity(store, activityType);
            if (activity != null) {
                for (JsonElement coupon : activity.getAsJsonArray("coupons")) {
                    data.add(coupon.deepCopy());
                }
            }
            return ok(data);
        });

        // RequesDiscontPopupAndLogin: {captcha, mobile, areaCode, activityType, ...} logs in,
        // registering a new user and giving the activity's coupons; UserBean.code 200 says the
        // coupons were given.
        route(backend, store, "POST /market/coupon/v1.0/cApp/api/newUser/register", c -> {
            String areaCode = required(c, "areaCode", "请选择区号");
            String mobile = required(c, "mobile", "请输入手机号");
            checkCode(store, areaCode, mobile, c.param("captcha"));
            Store.User user = store.userByPhone(areaCode, mobile);
            JsonObject bean;
            if (user != null) {
                bean = userBean(user, store.issueToken(user), store);
                bean.addProperty("code", 201);
                bean.addProperty("message", "您已是老用户，无法领取新人礼包");
            } else {
                user = phoneUser(store, areaCode, mobile);
                JsonObject activity = couponActivity(store, required(c, "activityType", "缺少活动类型"));
                if (activity != null) {
                    giveCoupons(user, activity);
                }
                bean = userBean(user, store.issueToken(user), store);
                bean.addProperty("code", 200);
                bean.addProperty("message", "优惠券已放入您的账户");
            }
            return ok(bean);
        });
    }

    private static JsonObject couponActivity(Store store, String activityType) {
        for (JsonElement e : store.list("couponActivities")) {
            if (e.getAsJsonObject().get("activityType").getAsString().equals(activityType)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void giveCoupons(Store.User user, JsonObject activity) {
        long now = System.currentTimeMillis();
        for (JsonElement e : activity.getAsJsonArray("coupons")) {
            JsonObject template = e.getAsJsonObject();
            JsonObject coupon = template.deepCopy();
            coupon.addProperty("accountCouponId", user.userId + "-" + template.get("couponId").getAsString());
            coupon.addProperty("activityType", activity.get("activityType").getAsString());
            coupon.addProperty("startTime", now);
            coupon.addProperty("endTime", now + template.get("validDays").getAsLong() * 24 * 3600 * 1000);
            coupon.addProperty("useStatus", 0);
            user.coupons.add(coupon);
        }
    }

    // ---------------------------------------------------------------- reward points

    private static void rewards(Backend backend, Store store) {
        // Home2Fragment, YuanBaoDialogUitils: the one-time login reward -> amount given (0 when
        // already given).
        route(backend, store, "POST /transaction/rewardPoint/v2.0/c/reward/login", c -> {
            Store.User user = login(c);
            int amount = 0;
            if (!user.rewardStatus) {
                amount = store.seed.get("loginReward").getAsInt();
                user.pointAmount += amount;
                user.rewardStatus = true;
            }
            return ok(amount);
        });

        // RequesIngotsList, Home2Fragment, PayOrderPresenter: the user's points.
        route(backend, store, "GET /transaction/rewardPoint/v2.0/c/account/can_use", c -> {
            Store.User user = login(c);
            JsonObject data = new JsonObject();
            data.addProperty("pointAmount", user.pointAmount);
            data.addProperty("canUseAmount", user.pointAmount);
            return ok(data);
        });
    }

    // ---------------------------------------------------------------- account

    private static void account(Backend backend, Store store) {
        // RequestSendSMS: {areaCode, mobile, captchaType (3 login, 1 password reset, 4 bind
        // phone), codeType (1 SMS, 2 voice)}.
        route(backend, store, "POST /ucenter/captcha/send", c -> {
            String areaCode = required(c, "areaCode", "请选择区号");
            String mobile = required(c, "mobile", "请输入手机号");
            checkMobile(areaCode, mobile);
            int captchaType = c.intParam("captchaType", 3);
            Store.User owner = store.userByPhone(areaCode, mobile);
            if (captchaType == 1 && owner == null) {
                throw new Failure(404, "该手机号未注册");
            }
            if (captchaType == 4 && owner != null && owner != c.user) {
                throw new Failure(409, "该手机号已被其他账号绑定");
            }
            boolean voice = c.intParam("codeType", 1) == 2;
            store.newCode(areaCode, mobile, voice);
            return ok(voice ? "语音验证码已发送" : "验证码已发送", null);
        });

        // RequestLogin: {areaCode, mobile, captcha} -> UserBean; the first login registers.
        route(backend, store, "POST /ucenter/captcha/rlogin", c -> {
            String areaCode = required(c, "areaCode", "请选择区号");
            String mobile = required(c, "mobile", "请输入手机号");
            checkCode(store, areaCode, mobile, c.param("captcha"));
            Store.User user = store.userByPhone(areaCode, mobile);
            if (user == null) {
                user = phoneUser(store, areaCode, mobile);
            }
            return ok("登录成功", userBean(user, store.issueToken(user), store));
        });

        // RequesAreaCode: the countries grouped by the initial of their name (AreaCodeListBase).
        route(backend, store, "GET /basicdata/v1.0/p/countriesGroupByInitial", c -> {
            TreeMap<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonObject country : store.countries()) {
                String spell = country.get("spell").getAsString();
                groups.computeIfAbsent(spell.substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(country);
            }
            JsonObject data = new JsonObject();
            for (Map.Entry<String, List<JsonObject>> group : groups.entrySet()) {
                group.getValue().sort(Comparator.comparing(o -> o.get("spell").getAsString()));
                JsonArray list = new JsonArray();
                for (JsonObject country : group.getValue()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("countryId", country.get("countryId").getAsInt());
                    o.addProperty("continentId", country.get("continentId").getAsInt());
                    o.addProperty("countryName", country.get("countryName").getAsString());
                    o.addProperty("enName", country.get("enName").getAsString());
                    o.addProperty("spell", country.get("spell").getAsString());
                    o.addProperty("code", country.get("code").getAsString());
                    o.addProperty("areaCode", country.get("areaCode").getAsString());
                    o.addProperty("currency", country.get("currency").getAsString());
                    list.add(o);
                }
                data.add(group.getKey(), list);
            }
            return ok(data);
        });

        // RequestBindPhone: {areaCode, mobile, captcha, openid} gives the WeChat account a phone.
        route(backend, store, "POST /ucenter/thirdaccount/bindMobile", c -> {
            Store.User user = c.user;
            if (user == null && c.param("openid") != null) {
                user = store.userByOpenid(c.param("openid"));
            }
            if (user == null) {
                throw new Failure(401, "请先登录");
            }
            String areaCode = required(c, "areaCode", "请选择区号");
            String mobile = required(c, "mobile", "请输入手机号");
            Store.User owner = store.userByPhone(areaCode, mobile);
            if (owner != null && owner != user) {
                throw new Failure(409, "该手机号已被其他账号绑定");
            }
            checkCode(store, areaCode, mobile, c.param("captcha"));
            store.setPhone(user, areaCode, mobile);
            return ok("绑定成功", null);
        });

        // RequestChangePhone: {areaCode, mobile, captcha} moves the logged-in user to a new phone.
        route(backend, store, "POST /ucenter/mobilechange", c -> {
            Store.User user = login(c);
            String areaCode = required(c, "areaCode", "请选择区号");
            String mobile = required(c, "mobile", "请输入手机号");
            Store.User owner = store.userByPhone(areaCode, mobile);
            if (owner == user) {
                throw new Failure(400, "新手机号不能与当前手机号相同");
            }
            if (owner != null) {
                throw new Failure(409, "该手机号已被其他账号绑定");
            }
            checkCode(store, areaCode, mobile, c.param("captcha"));
            store.setPhone(user, areaCode, mobile);
            return ok("修改成功", null);
        });

        // RequesForgetPwd: {areaCode, mobile, captcha, password} -> UserBean (user only).
        route(backend, store, "POST /ucenter/resetpwd", c -> {
            String areaCode = required(c, "areaCode", "请选择区号");
            String mobile = required(c, "mobile", "请输入手机号");
            String password = required(c, "password", "请输入新密码");
            Store.User user = store.userByPhone(areaCode, mobile);
            if (user == null) {
                throw new Failure(404, "该手机号未注册");
            }
            checkCode(store, areaCode, mobile, c.param("captcha"));
            user.passwordHash = Store.hashPassword(password);
            user.needInitPwd = false;
            return ok("重置成功", userBean(user, null, store));
        });

        // RequesUserUpdate: the fields sent replace the user's.
        route(backend, store, "POST /ucenter/user", c -> {
            Store.User user = login(c);
            String userId = c.param("userId");
            if (userId != null && !userId.isEmpty() && !userId.equals(user.userId)) {
                throw new Failure(403, "无权修改其他用户的资料");
            }
            if (c.param("nickName") != null) {
                user.nickName = c.param("nickName");
            }
            if (c.param("name") != null) {
                user.name = c.param("name");
            }
            if (c.param("avatar") != null) {
                user.avatar = c.param("avatar");
            }
            if (c.param("birthday") != null) {
                user.birthday = c.param("birthday");
            }
            if (c.param("email") != null) {
                user.email = c.param("email");
            }
            if (c.param("hometown") != null) {
                user.hometown = c.param("hometown");
            }
            if (c.param("career") != null) {
                user.career = c.param("career");
            }
            user.ageGroup = c.intParam("ageGroup", user.ageGroup);
            user.gender = c.intParam("gender", user.gender);
            return ok("修改成功", null);
        });

        // RequesOpinipn: {feedback}.
        route(backend, store, "POST /ucenter/feedback/add", c -> {
            String text = required(c, "feedback", "请填写反馈内容");
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", c.user == null ? null : c.user.userId);
            entry.addProperty("feedback", text);
            entry.addProperty("createTime", System.currentTimeMillis());
            store.feedback.add(entry);
            return ok("感谢您的反馈", null);
        });
    }

    /** The age group of a user who has not chosen one (RequesUserUpdate: "88 表示未设置"). */
    private static final int NO_AGE_GROUP = 88;

    /** A new account for a phone, named after its last digits. */
    private static Store.User phoneUser(Store store, String areaCode, String mobile) {
        Store.User user = store.newUser();
        store.setPhone(user, areaCode, mobile);
        String digits = user.mobile;
        user.nickName = "用户" + digits.substring(Math.max(0, digits.length() - 4));
        user.thirdSource = "0";
        user.ageGroup = NO_AGE_GROUP;
        return user;
    }

    /** The UserBean shape: {user, authinfo {token, randomKey}}; authinfo is null without a token. */
    private static JsonObject userBean(Store.User user, String token, Store store) {
        JsonObject bean = new JsonObject();
        bean.add("user", user.toJson());
        if (token == null) {
            bean.add("authinfo", JsonNull.INSTANCE);
        } else {
            JsonObject auth = new JsonObject();
            auth.addProperty("token", token);
            auth.addProperty("randomKey", store.randomKey());
            bean.add("authinfo", auth);
        }
        return bean;
    }

    private static void checkMobile(String areaCode, String mobile) {
        String code = areaCode.replace("+", "").trim();
        if (!mobile.matches("\\d{5,15}") || ("86".equals(code) && !mobile.matches("1\\d{10}"))) {
            throw new Failure(400, "手机号格式不正确");
        }
    }

    private static void checkCode(Store store, String areaCode, String mobile, String captcha) {
        if (captcha == null || captcha.trim().isEmpty()) {
            throw new Failure(400, "请输入验证码");
        }
        if (!store.useCode(areaCode, mobile, captcha)) {
            throw new Failure(400, "验证码错误或已过期");
        }
    }

    // ---------------------------------------------------------------- WeChat

    private static void wechat(Backend backend, Store store) {
        // WXUtlis: the code the WeChat app handed back -> access_token and openid (WeChat's own
        // reply shape). The code names the WeChat user: the same code gives the same openid.
        route(backend, store, "GET /sns/oauth2/access_token", c -> {
            String code = c.param("code");
            if (code == null || code.trim().isEmpty()) {
                return wxError(40029, "invalid code");
            }
            // The openid and unionid come only from a hash of the code, so the same code always
            // gives the same WeChat identity. The appid, secret and grant_type parameters are
            // never read. WeChat's own endpoint rejects a wrong appid or secret, and it accepts
            // each code only once and for a few minutes.
            String digest = Store.hashPassword("wx:" + code.trim());
            String openid = "o" + digest.substring(0, 27);
            String unionid = "u" + digest.substring(27, 54);
            JsonObject o = new JsonObject();
            o.addProperty("access_token", store.grantWx(openid, unionid));
            o.addProperty("expires_in", 7200);
            o.addProperty("refresh_token", store.randomKey() + store.randomKey());
            o.addProperty("openid", openid);
            o.addProperty("scope", "snsapi_userinfo");
            o.addProperty("unionid", unionid);
            return new Backend.Raw(o);
        });

        // WXUtlis: the WeChat profile of the token's user.
        route(backend, store, "GET /sns/userinfo", c -> {
            Store.WxGrant grant = store.wxGrant(c.param("access_token"));
            if (grant == null || !grant.openid.equals(c.param("openid"))) {
                return wxError(40001, "invalid credential, access_token is invalid or not latest");
            }
            // The profile is built from the grant's openid alone. The nickname uses its last four
            // characters, sex is fixed at 0, city, province and country are empty, and the avatar
            // path is made from the openid. WeChat instead returns the account's actual profile.
            JsonObject o = new JsonObject();
            o.addProperty("openid", grant.openid);
            o.addProperty("nickname", "微信用户" + grant.openid.substring(grant.openid.length() - 4));
            o.addProperty("sex", 0);
            o.addProperty("language", "zh_CN");
            o.addProperty("city", "");
            o.addProperty("province", "");
            o.addProperty("country", "");
            o.addProperty("headimgurl", "https://wx.qlogo.example/mmopen/" + grant.openid + "/132");
            o.add("privilege", new JsonArray());
            o.addProperty("unionid", grant.unionid);
            return new Backend.Raw(o);
        });

        // RequestWXLogin: {openid, unionid, accessToken, nickname, headimgurl} -> UserBean; the
        // first login registers an account without a phone.
        route(backend, store, "POST /ucenter/wechat/rlogin", c -> {
            String openid = required(c, "openid", "缺少openid");
            Store.WxGrant grant = store.wxGrant(c.param("accessToken"));
            if (grant == null || !grant.openid.equals(openid)) {
                throw new Failure(401, "微信授权已失效，请重新授权");
            }
            Store.User user = store.userByOpenid(openid);
            if (user == null) {
                user = store.newUser();
                store.setOpenid(user, openid, grant.unionid);
                user.nickName = c.param("nickname");
                user.avatar = c.param("headimgurl");
                user.thirdSource = "1";
                user.ageGroup = NO_AGE_GROUP;
            }
            return ok("登录成功", userBean(user, store.issueToken(user), store));
        });
    }

    private static Backend.Raw wxError(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        o.addProperty("errmsg", message);
        return new Backend.Raw(o);
    }

    // ---------------------------------------------------------------- interest tags

    private static void preferences(Backend backend, Store store) {
        // MyPreferenceMoudle, MyPreferencePresenter: the ids of the tags the user (or, before any
        // login, this device) chose.
        route(backend, store, "GET /native/v1.0/c/userNativeTag/userTaglist", c -> {
            JsonArray data = new JsonArray();
            for (String id : preferredTags(store, c)) {
                data.add(id);
            }
            return ok(data);
        });

        // MyPreferencePresenter: {nativeTagIdList} replaces the chosen tags.
        route(backend, store, "POST /native/v1.0/c/userNativeTag/edit", c -> {
            JsonElement sent = c.body.get("nativeTagIdList");
            if (sent == null || !sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
                throw new Failure(400, "请选择偏好标签");
            }
            List<String> ids = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonElement e : sent.getAsJsonArray()) {
                String id = e.getAsString();
                if (store.tag(id) == null) {
                    throw new Failure(400, "未知的标签: " + id);
                }
                if (seen.add(id)) {
                    ids.add(id);
                }
            }
            List<String> target;
            if (c.user != null) {
                target = c.user.tagIds;
            } else if (c.header("deviceId") != null) {
                target = store.deviceTags.computeIfAbsent(c.header("deviceId"), k -> new ArrayList<>());
            } else {
                throw new Failure(401, "请先登录");
            }
            target.clear();
            target.addAll(ids);
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (String id : ids) {
                list.add(id);
            }
            data.add("nativeTagIdList", list);
            return ok("保存成功", data);
        });
    }

    // ---------------------------------------------------------------- uploads (object storage)

    private static void uploads(Backend backend, Store store) {
        // BosClient.putObject: the avatar's bytes, kept under their path in the bucket.
        route(backend, store, "PUT /westripuser/*", c -> {
            // The body is stored under the request path whatever headers come with it, with no
            // signature or authorization check. The object store it imitates refuses a PUT without
            // a valid request signature.
            store.uploads.put(c.path, c.raw);
            return new Backend.Raw(new byte[0]);
        });

        // The object's (presigned) url.
        route(backend, store, "GET /westripuser/*", c -> {
            // Any GET on a stored path returns the bytes; the signature and expiry of a presigned
            // url are never checked. The object store rejects a presigned url whose signature is
            // wrong or whose time has run out.
            byte[] bytes = store.uploads.get(c.path);
            if (bytes == null) {
                return new Backend.Raw(404, fail(404, "NoSuchKey"));
            }
            return new Backend.Raw(bytes);
        });
    }

    // ---------------------------------------------------------------- request helpers

    /** The logged-in user, or a 401 failure. */
    static Store.User login(Backend.Call c) {
        if (c.user == null) {
            throw new Failure(401, "请先登录");
        }
        return c.user;
    }

    /** A non-empty parameter, or a 400 failure with the given text. */
    static String required(Backend.Call c, String name, String desc) {
        String value = c.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Failure(400, desc);
        }
        return value.trim();
    }
}
