package backend;

/** Endpoints of the backend stand-in for the orders tab, order details, cancel, contacts, rating, insurance. */
final class OrderApi {

    private OrderApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
