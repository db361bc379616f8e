package backend;

/** Endpoints of the backend stand-in for home and discovery (search, nearby, wish list, footprint, pages). */
final class HomeApi {

    private HomeApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
