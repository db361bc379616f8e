package backend;

/** Endpoints of the backend stand-in for booking a product and goods orders. */
final class ProductApi {

    private ProductApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
