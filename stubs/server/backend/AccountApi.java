package backend;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/** Endpoints of the backend stand-in for account jobs. */
final class AccountApi {

    private AccountApi() {
    }

    static void register(Backend backend, Store store) {
        // RequestGetUser (FgUser after the profile or settings screen): the logged-in user as
        // UserBean {user, authinfo}, without a new token.
        Api.route(backend, store, "GET /ucenter/userinfo", c -> {
            Store.User user = Api.login(c);
            JsonObject bean = new JsonObject();
            bean.add("user", user.toJson());
            bean.add("authinfo", JsonNull.INSTANCE);
            return Api.ok(bean);
        });
    }
}
