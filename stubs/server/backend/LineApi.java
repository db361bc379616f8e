package backend;

/** Endpoints of the backend stand-in for line tours, coupons and SIM cards. */
final class LineApi {

    private LineApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
