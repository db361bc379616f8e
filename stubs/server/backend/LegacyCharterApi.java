package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Endpoints of the backend stand-in for the older charter and order screens (CharteredBusActivity,
 * CharteredBusNextActivity, CharteredOrderActivity, CharteredOrderInfoActivity). The city route,
 * coupons, order detail, rating and insurance are served by CarApi, LineApi and OrderApi; here are
 * the older charter price list (quotes kept in Store.carQuotes as CarApi keeps them, so
 * CarApi.quoteOf checks them), the older charter order (stored unpaid in Store.orders in the shapes
 * OrderApi documents) and the SIM card offer of a city (a city whose country has SIM sets).
 */
final class LegacyCharterApi {

    private LegacyCharterApi() {
    }

    static void register(Backend backend, Store store) {
        // RequesCharteredCarList: CharterdeCarListRequestBean -> CarList, each car that seats the
        // party priced as the sum of its days (base price x the day type's factor).
        Api.route(backend, store, "POST /price/v1.0/c/charteredTravelPrice", c -> {
            JsonObject body = c.body;
            int adults = intOf(body, "adultNumber");
            int children = intOf(body, "childNumber");
            if (adults < 1) {
                throw new Api.Failure(400, "至少需要一位成人");
            }
            JsonArray days = body.getAsJsonArray("charteredTravelDetailList");
            if (days == null || days.size() == 0) {
                throw new Api.Failure(400, "请选择包车日期");
            }
            JsonObject factors = store.seed.getAsJsonObject("charterDayFactors");
            String expected = CarApi.addDays(CarApi.day(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date())), 1);
            double km = 0;
            double hours = 0;
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                String date = CarApi.day(CarApi.text(d, "serviceDate"));
                if (CarApi.millis(date) < CarApi.millis(expected)) {
                    throw new Api.Failure(400, "包车日期须从明天起逐日连续");
                }
                expected = CarApi.addDays(date, 1);
                JsonObject area = CarApi.charterCity(store, intOf(d, "startCityId"));
                String type = CarApi.text(d, "tourType");
                if (area == null || type == null || !factors.has(type)) {
                    throw new Api.Failure(400, "行程超出服务范围");
                }
                for (JsonElement s : area.getAsJsonArray("routeScopes")) {
                    if (String.valueOf(s.getAsJsonObject().get("routeType").getAsInt()).equals(type)) {
                        km += s.getAsJsonObject().get("routeKms").getAsInt();
                        hours += s.getAsJsonObject().get("routeLength").getAsInt();
                    }
                }
            }
            String firstDay = CarApi.day(CarApi.text(days.get(0).getAsJsonObject(), "serviceDate"));
            JsonObject extras = store.seed.getAsJsonObject("carExtras");
            JsonArray cars = new JsonArray();
            for (JsonElement e : store.list("cars")) {
                JsonObject car = e.getAsJsonObject();
                if (car.get("capOfPerson").getAsInt() < adults + children) {
                    continue;
                }
                double price = 0;
                for (JsonElement d : days) {
                    price += car.get("basePrice").getAsDouble() * factors.get(CarApi.text(d.getAsJsonObject(), "tourType")).getAsDouble();
                }
                cars.add(quote(store, car, Math.round(price), firstDay));
            }
            JsonObject data = new JsonObject();
            data.add("cars", cars);
            data.add("additionalServicePrice", CarApi.servicePrices(extras));
            data.addProperty("serviceDays", days.size());
            data.addProperty("distance", km);
            data.addProperty("estTime", hours * 60);
            if (cars.size() == 0) {
                data.addProperty("noneCarsState", 2);
                data.addProperty("noneCarsReason", "无符合的车型");
            }
            return Api.ok(data);
        });

        // RequesCharteredOrder: DailyOrderCreation -> RequesMessage {success, desc, data {orderId,
        // pricePayActual}}; the order is stored unpaid.
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/daily", c -> {
            Store.User user = Api.login(c);
            JsonObject body = c.body;
            JsonObject q = CarApi.quoteOf(store, body, CarApi.CHARTER);
            CarApi.contacts(body);
            if (CarApi.text(body, "serviceAddress") == null) {
                throw new Api.Failure(400, "请选择上车地点");
            }
            JsonArray tour = body.getAsJsonArray("orderTourVOList");
            if (tour == null || tour.size() == 0) {
                throw new Api.Failure(400, "请选择包车日期");
            }
            double pay = q.get("price").getAsDouble() - LineApi.useCoupon(store, user, body, q.get("price").getAsDouble(), "2003");
            String orderId = store.nextOrderId();
            JsonArray rowDays = new JsonArray();
            JsonArray detailDays = new JsonArray();
            StringBuilder cities = new StringBuilder();
            for (JsonElement e : tour) {
                JsonObject d = e.getAsJsonObject();
                String date = CarApi.day(CarApi.text(d, "serviceDate"));
                String info = d.get("tourType").getAsInt() == 301
                        ? CarApi.text(d, "startCityName") + "-" + CarApi.text(d, "endCityName")
                        : CarApi.text(d, "startCityName") + (d.get("tourType").getAsInt() == 201 ? "周边一日游" : "市内游");
                JsonObject r = new JsonObject();
                r.addProperty("serviceDateValue", date);
                r.addProperty("playingInfo", info);
                rowDays.add(r);
                JsonObject dd = new JsonObject();
                dd.addProperty("serviceDate", date);
                dd.addProperty("playingInfo", info);
                detailDays.add(dd);
                String end = CarApi.text(d, "endCityName");
                if (cities.indexOf(end) < 0) {
                    cities.append(cities.length() == 0 ? "" : "-").append(end);
                }
            }
            String first = CarApi.day(CarApi.text(tour.get(0).getAsJsonObject(), "serviceDate"));
            String last = CarApi.day(CarApi.text(tour.get(tour.size() - 1).getAsJsonObject(), "serviceDate"));
            JsonObject row = new JsonObject();
            row.addProperty("orderId", orderId);
            JsonObject car = CarApi.carOrder(orderId, CarApi.CHARTER, body, pay);
            car.addProperty("serviceCityName", CarApi.text(body, "cityName"));
            car.addProperty("dailyServiceTime", CarApi.millis(first));
            car.add("orderTourDetailOVList", rowDays);
            row.add("carOrder", car);
            String when = CarApi.text(body, "serviceTime") == null ? first + " 00:00" : CarApi.minute(CarApi.text(body, "serviceTime"));
            JsonObject detail = CarApi.detail(store, orderId, CarApi.CHARTER, body, pay, when);
            detail.addProperty("dailyServiceTime", when);
            detail.add("orderTourDetailOVList", detailDays);
            detail.addProperty("spentReward", 0);
            detail.addProperty("serviceAddress", CarApi.text(body, "serviceAddress"));
            detail.addProperty("serviceAddressDetails", CarApi.text(body, "serviceAddressDetails"));
            // the older charter order screen reads the trip's dates, days and cities
            detail.addProperty("dailyServiceStartDate", first);
            detail.addProperty("dailyServiceEndDate", last);
            detail.addProperty("tourDay", tour.size());
            detail.addProperty("tourCityInfo", cities.toString());
            row.add("detail", detail);
            store.addOrder(user, row);
            return Api.ok(CarApi.created(orderId, pay));
        });

        // RequesOrderSIMShow {cityId} -> {simCardSupport}: true when the city's country has SIM sets.
        Api.route(backend, store, "GET /basicdata/v1.0/sim/city", c -> {
            JsonObject city = store.city(c.intParam("cityId", 0));
            boolean support = false;
            if (city != null) {
                String country = store.country(city.get("countryId").getAsInt()).get("countryName").getAsString();
                for (JsonElement e : store.list("simSets")) {
                    support |= country.equals(e.getAsJsonObject().get("countryName").getAsString());
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("simCardSupport", support);
            return Api.ok(data);
        });
    }

    private static int intOf(JsonObject o, String key) {
        String s = CarApi.text(o, key);
        return s == null ? 0 : (int) Double.parseDouble(s);
    }

    /** A car as CarBean reads it, its price kept in Store.carQuotes in the form CarApi.quoteOf checks. */
    private static JsonObject quote(Store store, JsonObject car, double price, String serviceDate) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"carTypeId", "carName", "carDesc", "models", "capOfPerson", "capOfLuggage", "maxCapOfLuggage", "carPictures", "serviceTags"}) {
            o.add(key, car.get(key).deepCopy());
        }
        o.addProperty("seatType", car.get("capOfPerson").getAsInt() + 1);
        o.addProperty("price", price);
        o.addProperty("basePrice", price);
        o.addProperty("priceLabel", CarApi.money(price));
        String priceId = "Q" + (store.carQuotes.size() + 1);
        String sign = sign(priceId, car.get("carTypeId").getAsInt(), price);
        Calendar dead = Calendar.getInstance();
        dead.add(Calendar.MINUTE, store.seed.getAsJsonObject("carExtras").get("quoteMinutes").getAsInt());
        o.addProperty("priceId", priceId);
        o.addProperty("priceSign", sign);
        o.addProperty("priceDeadTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(dead.getTime()));
        JsonObject kept = new JsonObject();
        kept.addProperty("orderType", CarApi.CHARTER);
        kept.addProperty("carTypeId", car.get("carTypeId").getAsInt());
        kept.addProperty("price", price);
        kept.addProperty("sign", sign);
        kept.addProperty("serviceDate", serviceDate);
        kept.addProperty("expires", dead.getTimeInMillis());
        store.carQuotes.put(priceId, kept);
        return o;
    }

    private static String sign(String priceId, int carTypeId, double price) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(("legacy|" + priceId + "|" + carTypeId + "|" + price).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
