package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Endpoints of the backend stand-in for car bookings (pick-up, drop-off, charter). Flights are the
 * seed's timetable (flights + airports), places are seed-car.json's "places", cars the seed's
 * "cars". A price list quotes each car that seats the party (base price + price per km of the
 * road distance; a charter day costs the car's base price times the day type's factor) and keeps
 * the quote in Store.carQuotes; an order must name a live quote and its sign, costs the quote less
 * a held coupon it names (LineApi.useCoupon), and is stored unpaid (orderStatus 1000) in
 * Store.orders.
 */
final class CarApi {

    static final int PICKUP = 1000;
    static final int DROP_OFF = 1001;
    static final int CHARTER = 2020;
    static final int CREATED = 1000;

    private CarApi() {
    }

    static void register(Backend backend, Store store) {
        cities(backend, store);
        flights(backend, store);
        places(backend, store);
        transferPrices(backend, store);
        transferOrders(backend, store);
        charter(backend, store);
    }

    // ---------------------------------------------------------------- cities and airports

    private static void cities(Backend backend, Store store) {
        // RequesCityListAll {type=1}: CityListAllBase {inland, foreign}, each a CityList of
        // letter -> cities (China is inland).
        Api.route(backend, store, "GET /basicdata/v1.0/p/cities/group", c -> {
            Map<String, JsonArray> inland = new TreeMap<>();
            Map<String, JsonArray> foreign = new TreeMap<>();
            for (JsonObject city : store.cities()) {
                JsonObject o = Api.cityJson(store, city);
                JsonObject country = store.country(city.get("countryId").getAsInt());
                String initial = city.get("enName").getAsString().substring(0, 1).toUpperCase(Locale.ROOT);
                o.addProperty("enName", city.get("enName").getAsString());
                o.addProperty("spell", city.get("enName").getAsString());
                o.addProperty("code", initial);
                Map<String, JsonArray> side = "CN".equals(country.get("code").getAsString()) ? inland : foreign;
                side.computeIfAbsent(initial, k -> new JsonArray()).add(o);
            }
            JsonObject data = new JsonObject();
            data.add("inland", letters(inland));
            data.add("foreign", letters(foreign));
            return Api.ok(data);
        });

        // RequesAriportsList {type}: the airports under their initials, A to Z.
        Api.route(backend, store, "GET /basicdata/v1.0/p/airports/spell", c -> {
            Map<String, JsonArray> byInitial = new TreeMap<>();
            for (JsonElement e : store.list("airports")) {
                JsonObject a = e.getAsJsonObject();
                byInitial.computeIfAbsent(a.get("initial").getAsString(), k -> new JsonArray()).add(airportJson(store, a));
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonArray> e : byInitial.entrySet()) {
                JsonObject group = new JsonObject();
                group.addProperty("initial", e.getKey());
                group.add("list", e.getValue());
                data.add(group);
            }
            return Api.ok(data);
        });
    }

    private static JsonObject letters(Map<String, JsonArray> groups) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonArray> e : groups.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    /** An airport as Ariports reads it. */
    private static JsonObject airportJson(Store store, JsonObject a) {
        JsonObject city = Api.cityJson(store, store.city(a.get("cityId").getAsInt()));
        JsonObject o = new JsonObject();
        o.addProperty("airportId", a.get("airportId").getAsInt());
        o.addProperty("name", a.get("name").getAsString());
        o.addProperty("code", a.get("code").getAsString());
        o.addProperty("location", a.get("location").getAsString());
        o.addProperty("initial", a.get("initial").getAsString());
        o.addProperty("is_hot", a.get("is_hot").getAsInt());
        o.addProperty("cityId", city.get("cityId").getAsInt());
        o.addProperty("cityName", city.get("cityName").getAsString());
        o.addProperty("countryId", city.get("countryId").getAsInt());
        o.addProperty("countryName", city.get("countryName").getAsString());
        o.addProperty("continentId", city.get("continentId").getAsInt());
        o.addProperty("continentName", city.get("continentName").getAsString());
        return o;
    }

    static JsonObject airport(Store store, String code) {
        for (JsonElement e : store.list("airports")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- flights

    private static void flights(Backend backend, Store store) {
        // The flight-number box: numbers containing the typed text -> AirlineBean.
        Api.route(backend, store, "GET /basicdata/v1.0/p/flight", c -> {
            String key = c.param("key") == null ? "" : c.param("key").trim().toUpperCase(Locale.ROOT);
            int limit = c.intParam("limit", 30);
            int offset = c.intParam("offset", 0);
            List<String> numbers = new ArrayList<>();
            for (JsonElement e : store.list("flights")) {
                String no = e.getAsJsonObject().get("flightNo").getAsString();
                if (!key.isEmpty() && no.contains(key)) {
                    numbers.add(no);
                }
            }
            numbers.sort(null);
            JsonArray result = new JsonArray();
            for (int i = offset; i < numbers.size() && result.size() < limit; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("flightNo", numbers.get(i));
                result.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("resultBean", result);
            return Api.ok(data);
        });

        // By number and date {flightNo, date, orderType} -> AirLineArrBean {desc, data: [FlightBean]}.
        Api.route(backend, store, "GET /basicdata/v1.0/p/flights/fnums", c -> {
            String no = Api.required(c, "flightNo", "请输入航班号").toUpperCase(Locale.ROOT);
            String date = day(Api.required(c, "date", "请选择航班对应的日期"));
            JsonArray data = new JsonArray();
            for (JsonElement e : store.list("flights")) {
                if (e.getAsJsonObject().get("flightNo").getAsString().equals(no)) {
                    data.add(flightJson(store, e.getAsJsonObject(), date));
                }
            }
            return Api.ok(data.size() == 0 ? "未查询到航班" + no + "，请核对航班号和日期" : "成功", data);
        });

        // By cities and date {dep, arr, date}: the flights from an airport of dep to one of arr.
        Api.route(backend, store, "GET /basicdata/v1.0/p/flights/city", c -> {
            int dep = c.intParam("dep", 0);
            int arr = c.intParam("arr", 0);
            String date = day(Api.required(c, "date", "请选择日期"));
            JsonArray data = new JsonArray();
            for (JsonElement e : store.list("flights")) {
                JsonObject f = e.getAsJsonObject();
                if (airport(store, f.get("depAirportCode").getAsString()).get("cityId").getAsInt() == dep
                        && airport(store, f.get("arrAirportCode").getAsString()).get("cityId").getAsInt() == arr) {
                    data.add(flightJson(store, f, date));
                }
            }
            return Api.ok(data.size() == 0 ? "当天没有这两个城市之间的航班" : "成功", data);
        });
    }

    /** One flight on a departure date, as FlightBean reads it. */
    private static JsonObject flightJson(Store store, JsonObject f, String depDate) {
        JsonObject depAirport = airport(store, f.get("depAirportCode").getAsString());
        JsonObject arrAirport = airport(store, f.get("arrAirportCode").getAsString());
        JsonObject depCity = Api.cityJson(store, store.city(depAirport.get("cityId").getAsInt()));
        JsonObject arrCity = Api.cityJson(store, store.city(arrAirport.get("cityId").getAsInt()));
        JsonObject o = new JsonObject();
        o.addProperty("flightNo", f.get("flightNo").getAsString());
        o.addProperty("company", f.get("company").getAsString());
        o.addProperty("depCityId", depCity.get("cityId").getAsInt());
        o.addProperty("depCityName", depCity.get("cityName").getAsString());
        o.addProperty("depAirport", depAirport.get("name").getAsString());
        o.addProperty("depAirportName", depAirport.get("name").getAsString());
        o.addProperty("depAirportCode", depAirport.get("code").getAsString());
        o.addProperty("depDate", depDate);
        o.addProperty("depTime", f.get("depTime").getAsString());
        o.addProperty("arrCityId", arrCity.get("cityId").getAsInt());
        o.addProperty("arrCityName", arrCity.get("cityName").getAsString());
        o.addProperty("arrAirport", arrAirport.get("name").getAsString());
        o.addProperty("arrAirportCode", arrAirport.get("code").getAsString());
        o.addProperty("arrTerminal", f.get("arrTerminal").getAsString());
        o.addProperty("arrLocation", arrAirport.get("location").getAsString());
        o.addProperty("arrDate", addDays(depDate, f.get("arrDayOffset").getAsInt()));
        o.addProperty("arrTime", f.get("arrTime").getAsString());
        o.addProperty("arr_country_id", arrCity.get("countryId").getAsInt());
        o.addProperty("arr_country_name", arrCity.get("countryName").getAsString());
        o.addProperty("arr_continent_id", arrCity.get("continentId").getAsInt());
        o.addProperty("arr_continent_name", arrCity.get("continentName").getAsString());
        return o;
    }

    // ---------------------------------------------------------------- place search

    private static void places(Backend backend, Store store) {
        // Place search in a city {keyword, cityId}: {places: [...]}. Each place carries both the
        // keys PoiBean reads through Gson (placeName ...) and those ParserCityBean reads (name ...).
        Api.route(backend, store, "GET /basicdata/v1.0/maps/place/search", c -> {
            String keyword = Api.required(c, "keyword", "请输入地址");
            int cityId = c.intParam("cityId", 0);
            JsonArray places = new JsonArray();
            for (JsonElement e : store.list("places")) {
                JsonObject p = e.getAsJsonObject();
                if ((cityId == 0 || p.get("cityId").getAsInt() == cityId)
                        && (p.get("name").getAsString().contains(keyword) || p.get("address").getAsString().contains(keyword))) {
                    places.add(placeJson(p));
                }
            }
            JsonObject data = new JsonObject();
            data.add("places", places);
            return Api.ok(data);
        });
    }

    static JsonObject placeJson(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("placeId", p.get("placeId").getAsString());
        o.addProperty("placeName", p.get("name").getAsString());
        o.addProperty("placeAddress", p.get("address").getAsString());
        o.addProperty("placeLat", p.get("lat").getAsString());
        o.addProperty("placeLng", p.get("lng").getAsString());
        o.addProperty("location", p.get("lat").getAsString() + "," + p.get("lng").getAsString());
        o.addProperty("name", p.get("name").getAsString());
        o.addProperty("formattedAddress", p.get("address").getAsString());
        o.addProperty("lat", p.get("lat").getAsString());
        o.addProperty("lng", p.get("lng").getAsString());
        return o;
    }

    // ---------------------------------------------------------------- transfer prices

    private static void transferPrices(Backend backend, Store store) {
        // RequesPickupCarList: from the arrival airport (startLocation) to the place (endLocation).
        Api.route(backend, store, "POST /price/v1.0/c/airportPickupPrice", c -> {
            double[] from = location(c, "startLocation");
            double[] to = location(c, "endLocation");
            String serviceDate = Api.required(c, "serviceDate", "缺少用车时间");
            return Api.ok(transferCars(store, PICKUP, from, to, serviceDate, c.intParam("adultNumber", 0), c.intParam("childNumber", 0)));
        });

        // RequesSendCarList: from the place (startLocation) to the airport (endLocation).
        Api.route(backend, store, "POST /price/v1.0/c/airportTransferPrice", c -> {
            double[] from = location(c, "startLocation");
            double[] to = location(c, "endLocation");
            String serviceDate = Api.required(c, "serviceDate", "缺少用车时间");
            return Api.ok(transferCars(store, DROP_OFF, from, to, serviceDate, c.intParam("adultNumber", 0), c.intParam("childNumber", 0)));
        });
    }

    private static double[] location(Backend.Call c, String name) {
        double[] at = Api.latLng(c.param(name));
        if (at == null) {
            throw new Api.Failure(400, "地点坐标有误");
        }
        return at;
    }

    /** The cars that seat the party, each priced for the road distance and quoted. */
    private static JsonObject transferCars(Store store, int orderType, double[] from, double[] to, String serviceDate, int adults, int children) {
        if (adults < 1) {
            throw new Api.Failure(400, "至少需要一位成人");
        }
        JsonObject extras = store.seed.getAsJsonObject("carExtras");
        double km = Math.round(Api.distanceKm(from[0], from[1], to[0], to[1]) * extras.get("roadFactor").getAsDouble() * 10) / 10.0;
        JsonArray cars = new JsonArray();
        for (JsonElement e : store.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("capOfPerson").getAsInt() < adults + children) {
                continue;
            }
            double price = Math.round(car.get("basePrice").getAsDouble() + car.get("pricePerKm").getAsDouble() * km);
            cars.add(quote(store, orderType, car, price, serviceDate));
        }
        JsonObject data = new JsonObject();
        data.add("cars", cars);
        data.add("additionalServicePrice", servicePrices(extras));
        data.addProperty("distance", km);
        data.addProperty("estTime", Math.round(km / 40.0 * 60));
        if (cars.size() == 0) {
            data.addProperty("noneCarsState", 2);
            data.addProperty("noneCarsReason", "无符合的车型");
        }
        return data;
    }

    static JsonObject servicePrices(JsonObject extras) {
        JsonObject o = new JsonObject();
        o.addProperty("childSeatPrice", extras.get("childSeatPrice").getAsInt());
        o.addProperty("checkInPrice", extras.get("checkInPrice").getAsInt());
        return o;
    }

    /** A car as CarBean reads it, with a price snapshot kept in Store.carQuotes. */
    private static JsonObject quote(Store store, int orderType, JsonObject car, double price, String serviceDate) {
        JsonObject extras = store.seed.getAsJsonObject("carExtras");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"carTypeId", "carName", "carDesc", "models", "capOfPerson", "capOfLuggage", "maxCapOfLuggage", "carPictures", "serviceTags"}) {
            o.add(key, car.get(key).deepCopy());
        }
        o.addProperty("seatType", car.get("capOfPerson").getAsInt() + 1);
        o.addProperty("price", price);
        o.addProperty("basePrice", price);
        o.addProperty("priceLabel", money(price));
        String priceId = "Q" + (store.carQuotes.size() + 1);
        String sign = sign(priceId, car.get("carTypeId").getAsInt(), price);
        Calendar dead = Calendar.getInstance();
        dead.add(Calendar.MINUTE, extras.get("quoteMinutes").getAsInt());
        o.addProperty("priceId", priceId);
        o.addProperty("priceSign", sign);
        o.addProperty("priceDeadTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(dead.getTime()));
        JsonObject kept = new JsonObject();
        kept.addProperty("orderType", orderType);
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
                    .digest((priceId + "|" + carTypeId + "|" + price).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                sb.append(String.format("%02x", digest[i]));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live quote an order names, or a failure. */
    static JsonObject quoteOf(Store store, JsonObject body, int orderType) {
        String priceId = text(body, "priceSnapshotId");
        JsonObject q = priceId == null ? null : store.carQuotes.get(priceId);
        if (q == null || q.get("orderType").getAsInt() != orderType
                || !q.get("sign").getAsString().equals(text(body, "priceSnapshotSign"))
                || body.get("carTypeId") == null || body.get("carTypeId").getAsInt() != q.get("carTypeId").getAsInt()) {
            throw new Api.Failure(400, "报价无效，请重新选择车型");
        }
        if (q.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Api.Failure(400, "报价已过期，请重新下单");
        }
        return q;
    }

    // ---------------------------------------------------------------- pick-up and drop-off orders

    private static void transferOrders(Backend backend, Store store) {
        // RequesPickupOrder: PickupOrderCreation -> {orderId, pricePayActual}.
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/pickUp", c -> {
            Store.User user = Api.login(c);
            JsonObject body = c.body;
            JsonObject q = quoteOf(store, body, PICKUP);
            contacts(body);
            if (text(body, "flightNumber") == null || text(body, "destName") == null) {
                throw new Api.Failure(400, "请选择航班和目的地");
            }
            double pay = q.get("price").getAsDouble() - LineApi.useCoupon(store, user, body, q.get("price").getAsDouble(), "2001");
            String orderId = store.nextOrderId();
            JsonObject row = new JsonObject();
            row.addProperty("orderId", orderId);
            JsonObject car = carOrder(orderId, PICKUP, body, pay);
            car.addProperty("serviceCityName", text(body, "cityName"));
            car.addProperty("dailyServiceTime", millis(text(body, "serviceTime")));
            car.addProperty("pickupAirportName", text(body, "airportName"));
            car.addProperty("prickupAirportCityName", text(body, "startCityName"));
            car.addProperty("flightNo", text(body, "flightNumber"));
            car.addProperty("destinationName", text(body, "destName"));
            car.addProperty("destinationAddress", text(body, "destAddress"));
            row.add("carOrder", car);
            String when = minute(text(body, "serviceTime"));
            JsonObject detail = detail(store, orderId, PICKUP, body, pay, when);
            detail.addProperty("pickupServiceTime", when);
            detail.addProperty("flightNo", text(body, "flightNumber"));
            detail.addProperty("prickupAirportCityName", text(body, "startCityName"));
            detail.addProperty("pickupAirportName", text(body, "airportName"));
            detail.addProperty("destinationName", text(body, "destName"));
            detail.addProperty("destinationAddress", text(body, "destAddress"));
            row.add("detail", detail);
            store.addOrder(user, row);
            return Api.ok(created(orderId, pay));
        });

        // RequesSendOrder: DropOffOrderCreation -> {orderId, pricePayActual}; check-in help adds
        // its fee.
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/dropOff", c -> {
            Store.User user = Api.login(c);
            JsonObject body = c.body;
            JsonObject q = quoteOf(store, body, DROP_OFF);
            contacts(body);
            if (text(body, "airportCode") == null || text(body, "serviceAddress") == null) {
                throw new Api.Failure(400, "请选择机场和出发地");
            }
            double pay = q.get("price").getAsDouble() - LineApi.useCoupon(store, user, body, q.get("price").getAsDouble(), "2002");
            if (body.has("assistCheckIn") && !body.get("assistCheckIn").isJsonNull() && body.get("assistCheckIn").getAsBoolean()) {
                pay += store.seed.getAsJsonObject("carExtras").get("checkInPrice").getAsInt();
            }
            String orderId = store.nextOrderId();
            JsonObject row = new JsonObject();
            row.addProperty("orderId", orderId);
            JsonObject car = carOrder(orderId, DROP_OFF, body, pay);
            car.addProperty("serviceCityName", text(body, "cityName"));
            car.addProperty("dropoffServiceTime", millis(text(body, "serviceTime")));
            car.addProperty("dropoffServiceAddress", text(body, "serviceAddress"));
            car.addProperty("dropoffServiceAddressDetails", text(body, "serviceAddressDetails"));
            car.addProperty("dropoffAirportAddress", text(body, "airportName"));
            car.addProperty("dropoffAirportAddressDetails", text(body, "airportAddressDetails"));
            row.add("carOrder", car);
            String when = minute(text(body, "serviceTime"));
            JsonObject detail = detail(store, orderId, DROP_OFF, body, pay, when);
            detail.addProperty("dropoffServiceTime", when);
            detail.addProperty("dropoffServiceAddress", text(body, "serviceAddress"));
            detail.addProperty("dropoffServiceAddressDetails", text(body, "serviceAddressDetails"));
            detail.addProperty("dropoffAirportAddress", text(body, "airportName"));
            detail.addProperty("dropoffAirportAddressDetails", text(body, "airportAddressDetails"));
            row.add("detail", detail);
            store.addOrder(user, row);
            return Api.ok(created(orderId, pay));
        });
    }

    /** The contact a car order needs: name and mobile. */
    static void contacts(JsonObject body) {
        if (text(body, "contactName") == null || text(body, "contactMobile") == null) {
            throw new Api.Failure(400, "请填写联系人姓名和电话");
        }
    }

    /** The fields every CarOrderBean row has. */
    static JsonObject carOrder(String orderId, int orderType, JsonObject body, double pay) {
        JsonObject car = new JsonObject();
        car.addProperty("orderId", orderId);
        car.addProperty("orderType", orderType);
        car.addProperty("orderStatus", CREATED);
        car.addProperty("pricePayActual", money(pay));
        car.addProperty("adultNumber", body.has("adultNum") ? body.get("adultNum").getAsInt() : 0);
        car.addProperty("childNumber", body.has("childNum") ? body.get("childNum").getAsInt() : 0);
        car.addProperty("carTypeName", text(body, "carTypeName"));
        car.addProperty("luggageNum", body.has("luggageNum") ? body.get("luggageNum").getAsInt() : 0);
        return car;
    }

    /** The detail record in the shape OrderApi documents, from what the app sent. */
    static JsonObject detail(Store store, String orderId, int orderType, JsonObject body, double pay, String serviceTime) {
        JsonObject d = new JsonObject();
        d.addProperty("orderId", orderId);
        d.addProperty("orderType", orderType);
        d.addProperty("orderStatus", CREATED);
        d.addProperty("orderSource", 1001);
        d.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
        d.addProperty("orderExpireTime", store.seed.getAsJsonObject("carExtras").get("payMinutes").getAsInt());
        d.addProperty("pricePayActual", money(pay));
        d.addProperty("orderPrice", pay);
        d.addProperty("orderPriceStr", money(pay));
        d.addProperty("couponSaveMoney", "");
        d.addProperty("childSeatsFee", 0);
        d.addProperty("serviceCityId", body.has("cityId") ? body.get("cityId").getAsInt() : 0);
        d.addProperty("serviceCityName", text(body, "cityName"));
        d.addProperty("carTypeName", text(body, "carTypeName"));
        d.addProperty("carSeatNum", 0);
        d.addProperty("adultNumber", body.has("adultNum") ? body.get("adultNum").getAsInt() : 0);
        d.addProperty("childNumber", body.has("childNum") ? body.get("childNum").getAsInt() : 0);
        d.addProperty("luggageNum", body.has("luggageNum") ? body.get("luggageNum").getAsInt() : 0);
        d.addProperty("serviceTime", serviceTime);
        d.addProperty("serviceContactName", text(body, "contactName"));
        d.addProperty("serviceContactAreaCode", text(body, "contactAreaCode"));
        d.addProperty("serviceContactMobile", text(body, "contactMobile"));
        d.addProperty("serviceContactWechat", text(body, "wechatAccount"));
        d.addProperty("userRemark", text(body, "userRemark"));
        d.addProperty("hasUrgentContact", text(body, "urgentContactName") != null);
        d.addProperty("urgentContactName", text(body, "urgentContactName"));
        d.addProperty("urgentContactAreaCode", text(body, "urgentContactAreaCode"));
        d.addProperty("urgentContactMobile", text(body, "urgentContactMobile"));
        boolean forOther = body.has("orderForSomeoneElse") && body.get("orderForSomeoneElse").getAsBoolean();
        d.addProperty("orderForSomeoneElse", forOther ? 1 : 0);
        d.addProperty("passengerName", text(body, "passengerName"));
        d.addProperty("passengerAreaCode", text(body, "passengerAreaCode"));
        d.addProperty("passengerMobile", text(body, "passengerMobile"));
        d.addProperty("showInsuranceType", "1");
        d.addProperty("insuranceDelayFlag", false);
        d.addProperty("hasOrderInsurance", false);
        d.addProperty("hasOrderPolicy", false);
        d.addProperty("hasAdditionalFee", false);
        d.add("additionalFeeDetailList", new JsonArray());
        d.add("orderTourDetailOVList", new JsonArray());
        return d;
    }

    static JsonObject created(String orderId, double pay) {
        JsonObject data = new JsonObject();
        data.addProperty("orderId", orderId);
        data.addProperty("pricePayActual", money(pay));
        return data;
    }

    // ---------------------------------------------------------------- charter

    private static void charter(Backend backend, Store store) {
        // RequesBusCircuit {cityId}: the city's service area -> BusCircuitBean.
        Api.route(backend, store, "GET /basicdata/v1.0/p/cityRoute", c -> {
            JsonObject area = charterCity(store, c.intParam("cityId", 0));
            if (area == null) {
                throw new Api.Failure(404, "该城市暂未开通包车服务");
            }
            JsonObject city = Api.cityJson(store, store.city(area.get("cityId").getAsInt()));
            JsonObject data = new JsonObject();
            data.addProperty("cityId", city.get("cityId").getAsInt());
            data.addProperty("cityName", city.get("cityName").getAsString());
            data.addProperty("cityLocation", city.get("location").getAsString());
            data.addProperty("countryId", String.valueOf(city.get("countryId").getAsInt()));
            data.addProperty("fenceSwitch", "1");
            data.add("cityRouteScopes", area.get("routeScopes").deepCopy());
            JsonArray fences = new JsonArray();
            JsonArray areaFences = area.getAsJsonArray("fences");
            for (int i = 0; i < areaFences.size(); i++) {
                JsonObject fence = new JsonObject();
                fence.addProperty("fenceId", area.get("cityId").getAsInt() + "-" + (i + 1));
                fence.addProperty("fenceType", i + 1);
                fence.addProperty("fenceVersion", "1");
                fence.add("fencePoints", areaFences.get(i).deepCopy());
                fences.add(fence);
            }
            data.add("fences", fences);
            JsonArray nearby = new JsonArray();
            for (JsonElement id : area.getAsJsonArray("nearbyCityIds")) {
                nearby.add(Api.cityJson(store, store.city(id.getAsInt())));
            }
            data.add("nearbyCities", nearby);
            return Api.ok(data);
        });

        // SearchAttractionActivity {place, location}: places by name anywhere, for a cross-city
        // day's end -> SearchCityList.data [{CityId, CityName, LatLng, MainText ...}].
        Api.route(backend, store, "POST /ocenter/v1.0/c/daily/placeSearch", c -> {
            String place = Api.required(c, "place", "请输入地点");
            JsonArray data = new JsonArray();
            for (JsonElement e : store.list("places")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("name").getAsString().contains(place) || p.get("address").getAsString().contains(place)) {
                    JsonObject city = Api.cityJson(store, store.city(p.get("cityId").getAsInt()));
                    JsonObject o = new JsonObject();
                    o.addProperty("PlaceId", p.get("placeId").getAsString());
                    o.addProperty("MainText", p.get("name").getAsString());
                    o.addProperty("SecondaryText", p.get("address").getAsString());
                    o.addProperty("Description", p.get("name").getAsString() + " " + p.get("address").getAsString());
                    o.addProperty("LatLng", p.get("lat").getAsString() + "," + p.get("lng").getAsString());
                    o.addProperty("CityId", city.get("cityId").getAsInt());
                    o.addProperty("CityName", city.get("cityName").getAsString());
                    o.addProperty("CountryId", city.get("countryId").getAsInt());
                    o.addProperty("CountryName", city.get("countryName").getAsString());
                    o.addProperty("ContinentId", city.get("continentId").getAsInt());
                    o.addProperty("ContinentName", city.get("continentName").getAsString());
                    data.add(o);
                }
            }
            JsonObject reply = Api.ok(data);
            reply.addProperty("code", "200");
            return reply;
        });

        // RequesCharteredCarNewList: CharteredCarNewListRequestBean -> CarList, each car priced
        // as the sum of its days (base price x the day type's factor) plus the child seats, the
        // first free (as SelectSeatNumPop tells).
        Api.route(backend, store, "POST /ocenter/v1.0/c/daily/charterPriceList", c -> {
            JsonObject body = c.body;
            int adults = body.has("adultNumber") ? body.get("adultNumber").getAsInt() : 0;
            int children = body.has("childNumber") ? body.get("childNumber").getAsInt() : 0;
            int seats = body.has("childSeatNumber") ? body.get("childSeatNumber").getAsInt() : 0;
            if (adults < 1) {
                throw new Api.Failure(400, "至少需要一位成人");
            }
            if (seats > children) {
                throw new Api.Failure(400, "儿童座椅数不能多于儿童数");
            }
            JsonArray days = days(store, body.getAsJsonArray("serviceItems"), "detail");
            JsonObject extras = store.seed.getAsJsonObject("carExtras");
            JsonObject factors = store.seed.getAsJsonObject("charterDayFactors");
            JsonArray cars = new JsonArray();
            for (JsonElement e : store.list("cars")) {
                JsonObject car = e.getAsJsonObject();
                if (car.get("capOfPerson").getAsInt() < adults + children) {
                    continue;
                }
                double price = Math.max(seats - 1, 0) * extras.get("childSeatPrice").getAsInt();
                for (JsonElement d : days) {
                    price += car.get("basePrice").getAsDouble() * factors.get(String.valueOf(d.getAsJsonObject().get("tourType").getAsInt())).getAsDouble();
                }
                cars.add(quote(store, CHARTER, car, Math.round(price), days.get(0).getAsJsonObject().get("serviceDate").getAsString()));
            }
            JsonObject data = new JsonObject();
            data.add("cars", cars);
            data.add("additionalServicePrice", servicePrices(extras));
            data.addProperty("serviceDays", days.size());
            double km = 0;
            double hours = 0;
            for (JsonElement d : days) {
                JsonObject scope = scope(store, d.getAsJsonObject());
                km += scope.get("routeKms").getAsInt();
                hours += scope.get("routeLength").getAsInt();
            }
            data.addProperty("distance", km);
            data.addProperty("estTime", hours * 60);
            if (cars.size() == 0) {
                data.addProperty("noneCarsState", 2);
                data.addProperty("noneCarsReason", "无符合的车型");
            }
            return Api.ok(data);
        });

        // RequesCharteredOrderNew: DailyOrderCreationNew -> {orderId, pricePayActual}; reward
        // points (worth rewardValue each, at most rewardShare of the price) come off the price
        // and off the user's points.
        Api.route(backend, store, "POST /ocenter/v1.0/c/order/daily/create", c -> {
            Store.User user = Api.login(c);
            JsonObject body = c.body;
            JsonObject q = quoteOf(store, body, CHARTER);
            contacts(body);
            if (text(body, "serviceAddress") == null) {
                throw new Api.Failure(400, "请选择上车地点");
            }
            JsonArray days = days(store, body.getAsJsonArray("orderTourVOList"), null);
            JsonObject extras = store.seed.getAsJsonObject("carExtras");
            double price = q.get("price").getAsDouble();
            int points = body.has("spentReward") ? body.get("spentReward").getAsInt() : 0;
            if (points < 0 || points > user.pointAmount || points * extras.get("rewardValue").getAsDouble() > price * extras.get("rewardShare").getAsDouble()) {
                throw new Api.Failure(400, "可用元宝不足");
            }
            double pay = price - points * extras.get("rewardValue").getAsDouble();
            user.pointAmount -= points;
            String orderId = store.nextOrderId();
            JsonArray rowDays = new JsonArray();
            JsonArray detailDays = new JsonArray();
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                String info = playingInfo(d);
                JsonObject r = new JsonObject();
                r.addProperty("serviceDateValue", d.get("serviceDate").getAsString());
                r.addProperty("playingInfo", info);
                rowDays.add(r);
                JsonObject dd = new JsonObject();
                dd.addProperty("serviceDate", d.get("serviceDate").getAsString());
                dd.addProperty("playingInfo", info);
                detailDays.add(dd);
            }
            JsonObject row = new JsonObject();
            row.addProperty("orderId", orderId);
            JsonObject car = carOrder(orderId, CHARTER, body, pay);
            car.addProperty("serviceCityName", text(body, "cityName"));
            car.addProperty("dailyServiceTime", millis(days.get(0).getAsJsonObject().get("serviceDate").getAsString()));
            car.add("orderTourDetailOVList", rowDays);
            row.add("carOrder", car);
            String when = minute(days.get(0).getAsJsonObject().get("serviceDate").getAsString());
            JsonObject detail = detail(store, orderId, CHARTER, body, pay, when);
            detail.addProperty("dailyServiceTime", when);
            detail.add("orderTourDetailOVList", detailDays);
            detail.addProperty("spentReward", points);
            detail.addProperty("serviceAddress", text(body, "serviceAddress"));
            detail.addProperty("serviceAddressDetails", text(body, "serviceAddressDetails"));
            row.add("detail", detail);
            store.addOrder(user, row);
            return Api.ok(created(orderId, pay));
        });
    }

    /** The route scope a charter day's type falls in, of its start city. */
    private static JsonObject scope(Store store, JsonObject day) {
        JsonObject area = charterCity(store, (int) Double.parseDouble(text(day, "startCityId")));
        for (JsonElement e : area.getAsJsonArray("routeScopes")) {
            if (e.getAsJsonObject().get("routeType").getAsInt() == day.get("tourType").getAsInt()) {
                return e.getAsJsonObject();
            }
        }
        throw new Api.Failure(400, "行程超出服务范围");
    }

    static JsonObject charterCity(Store store, int cityId) {
        for (JsonElement e : store.list("charterCities")) {
            if (e.getAsJsonObject().get("cityId").getAsInt() == cityId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The days of a charter (BusTayRouteNewBean, under key when given), checked: consecutive dates
     * from tomorrow on, each starting in a chartered city where the day before ended, a city or
     * surrounding day staying there and a cross-city day ending in a nearby city.
     */
    private static JsonArray days(Store store, JsonArray items, String key) {
        if (items == null || items.size() == 0) {
            throw new Api.Failure(400, "请选择包车日期");
        }
        JsonArray days = new JsonArray();
        String previousDate = null;
        String previousEnd = null;
        for (JsonElement e : items) {
            JsonObject d = key == null ? e.getAsJsonObject() : e.getAsJsonObject().getAsJsonObject(key);
            String date = day(text(d, "serviceDate"));
            if (previousDate == null ? millis(date) < millis(addDays(day(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date())), 1))
                    : !date.equals(addDays(previousDate, 1))) {
                throw new Api.Failure(400, "包车日期须从明天起逐日连续");
            }
            int start = (int) Double.parseDouble(text(d, "startCityId"));
            int end = (int) Double.parseDouble(text(d, "endCityId"));
            JsonObject area = charterCity(store, start);
            if (area == null || (previousEnd != null && !previousEnd.equals(String.valueOf(start)))) {
                throw new Api.Failure(400, "行程的出发城市不在服务范围内");
            }
            int type = d.get("tourType").getAsInt();
            boolean nearby = false;
            for (JsonElement id : area.getAsJsonArray("nearbyCityIds")) {
                nearby |= id.getAsInt() == end;
            }
            if ((type == 301 && !nearby) || (type != 301 && end != start)
                    || !store.seed.getAsJsonObject("charterDayFactors").has(String.valueOf(type))) {
                throw new Api.Failure(400, "行程超出服务范围");
            }
            JsonObject out = d.deepCopy();
            out.addProperty("serviceDate", date);
            days.add(out);
            previousDate = date;
            previousEnd = String.valueOf(end);
        }
        return days;
    }

    private static String playingInfo(JsonObject d) {
        switch (d.get("tourType").getAsInt()) {
            case 101:
                return text(d, "startCityName") + "市内游";
            case 201:
                return text(d, "startCityName") + "周边一日游";
            default:
                return text(d, "startCityName") + "-" + text(d, "endCityName");
        }
    }

    // ---------------------------------------------------------------- helpers

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.trim().isEmpty() ? null : s.trim();
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** "yyyy-MM-dd HH:mm" of a sent time. */
    static String minute(String text) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date(millis(text)));
    }

    /** "yyyy-MM-dd" from a date that may carry a time. */
    static String day(String date) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            f.setLenient(false);
            return f.format(f.parse(date.trim()));
        } catch (ParseException e) {
            throw new Api.Failure(400, "日期格式有误");
        }
    }

    static String addDays(String day, int days) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            Calendar cal = Calendar.getInstance();
            cal.setTime(f.parse(day));
            cal.add(Calendar.DAY_OF_MONTH, days);
            return f.format(cal.getTime());
        } catch (ParseException e) {
            throw new Api.Failure(400, "日期格式有误");
        }
    }

    /** Millis of "yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd"; 0 when absent. */
    static long millis(String text) {
        if (text == null) {
            return 0;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ROOT).parse(text).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new Api.Failure(400, "时间格式有误: " + text);
    }
}
