package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Endpoints of the backend stand-in for home and discovery (search, nearby, wish list, footprint, pages). */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Backend backend, Store store) {
        search(backend, store);
        wishes(backend, store);
        footprint(backend, store);
    }

    // ---------------------------------------------------------------- search

    private static void search(Backend backend, Store store) {
        // SeachPresenter.getData: the hot cities and the best-selling products.
        Api.route(backend, store, "GET /basicdata/v1.0/p/search/init", c -> {
            JsonArray cities = new JsonArray();
            for (JsonElement id : store.list("hotDestinations")) {
                JsonObject city = store.city(id.getAsInt());
                cities.add(Api.cityJson(store, city));
            }
            List<JsonObject> list = new ArrayList<>(store.products());
            list.sort(Comparator.comparing((JsonObject p) -> -p.get("boughtNumber").getAsInt()));
            JsonArray products = new JsonArray();
            for (JsonObject p : list) {
                if (p.get("channel").getAsInt() == 1) {
                    products.add(Api.productJson(store, p));
                }
            }
            JsonObject data = new JsonObject();
            data.add("hotCities", cities);
            data.add("products", products);
            return Api.ok(data);
        });

        // SeachPresenter.seachData: {keyword} -> cities whose name, English name or country
        // matches, and the products and lines whose name matches or that are in a matching city.
        Api.route(backend, store, "GET /basicdata/v1.0/p/search/c", c -> {
            String keyword = c.param("keyword") == null ? "" : c.param("keyword").trim().toLowerCase(Locale.ROOT);
            JsonArray destinations = new JsonArray();
            JsonArray products = new JsonArray();
            if (!keyword.isEmpty()) {
                List<Integer> matched = new ArrayList<>();
                for (JsonObject city : store.cities()) {
                    String country = store.country(city.get("countryId").getAsInt()).get("countryName").getAsString();
                    if (city.get("cityName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                            || city.get("enName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                            || country.toLowerCase(Locale.ROOT).contains(keyword)) {
                        matched.add(city.get("cityId").getAsInt());
                        destinations.add(Api.cityJson(store, city));
                    }
                }
                List<JsonObject> list = new ArrayList<>(store.products());
                list.sort(Comparator.comparing((JsonObject p) -> -p.get("boughtNumber").getAsInt()));
                for (JsonObject p : list) {
                    if (p.get("productName").getAsString().toLowerCase(Locale.ROOT).contains(keyword)
                            || matched.contains(p.get("cityId").getAsInt())) {
                        JsonObject item = new JsonObject();
                        item.addProperty("itemId", p.get("productId").getAsString());
                        item.addProperty("title", p.get("productName").getAsString());
                        item.addProperty("type", p.get("channel").getAsInt() == 2 ? "line" : "product");
                        products.add(item);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("destinations", destinations);
            data.add("products", products);
            return Api.ok(data);
        });
    }

    // ---------------------------------------------------------------- wish list

    private static void wishes(Backend backend, Store store) {
        // WebViewInfoPresenter.getLike: /ucenter/wish/{type}/{id} -> whether it is on the wish
        // list; type 10 a product, 0 a line or a city (a city counts when one of its products or
        // lines is wished).
        Api.route(backend, store, "GET /ucenter/wish/*", c -> {
            Store.User user = Api.login(c);
            if (c.pathParams.size() != 2) {
                throw new Api.Failure(404, "心愿类型不存在");
            }
            String type = c.pathParams.get(0);
            String id = c.pathParams.get(1);
            boolean wished;
            if ("10".equals(type)) {
                wished = user.wishProducts.contains(id);
            } else if ("0".equals(type)) {
                wished = user.wishLines.contains(id);
                if (!wished && id.matches("\\d+")) {
                    wished = Api.wishedCities(store, user).contains(Integer.parseInt(id));
                }
            } else {
                throw new Api.Failure(404, "心愿类型不存在");
            }
            return Api.ok(wished);
        });

        // WebViewInfoPresenter.changeLikeData, HomeBottomAdapter: {wishItemId} -> adds the product
        // to the wish list, or removes it when it is there already.
        Api.route(backend, store, "POST /ucenter/wish/product/add", c -> {
            Store.User user = Api.login(c);
            return toggle(store, user.wishProducts, Api.required(c, "wishItemId", "心愿项不能为空"), 1);
        });

        // HomeBottomAdapter: the same for a line.
        Api.route(backend, store, "POST /ucenter/wish/line/add", c -> {
            Store.User user = Api.login(c);
            return toggle(store, user.wishLines, Api.required(c, "wishItemId", "心愿项不能为空"), 2);
        });
    }

    private static JsonObject toggle(Store store, Set<String> wishes, String id, int channel) {
        JsonObject item = store.product(id);
        if (item == null || item.get("channel").getAsInt() != channel) {
            throw new Api.Failure(404, channel == 2 ? "线路不存在" : "产品不存在");
        }
        if (wishes.remove(id)) {
            return Api.ok("成功移除心愿单", false);
        }
        wishes.add(id);
        return Api.ok("成功添加心愿单", true);
    }

    // ---------------------------------------------------------------- footprint

    private static void footprint(Backend backend, Store store) {
        // FootprintModel, HaveBeanCityListPresnter: the cities the user has been to, and the share
        // of other users who have been to fewer cities.
        Api.route(backend, store, "GET /ucenter/task/havegone", c -> {
            Store.User user = Api.login(c);
            JsonArray cities = new JsonArray();
            for (Map.Entry<Integer, Integer> gone : user.goneCities.entrySet()) {
                JsonObject city = store.city(gone.getKey());
                JsonObject item = Api.cityJson(store, city);
                item.addProperty("cityUrl", city.get("cityPhotoUrl").getAsString());
                cities.add(item);
            }
            int others = 0;
            int fewer = 0;
            for (Store.User other : store.users()) {
                if (other != user) {
                    others++;
                    if (other.goneCities.size() < user.goneCities.size()) {
                        fewer++;
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("attendancedOverRate", String.valueOf(others == 0 ? 0 : fewer * 100 / others));
            data.add("cityList", cities);
            return Api.ok(data);
        });
    }
}
