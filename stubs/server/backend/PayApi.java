package backend;

/** Endpoints of the backend stand-in for payments (billing: it answers unpaid). */
final class PayApi {

    private PayApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
