package backend;

/** Endpoints of the backend stand-in for car bookings (pick-up, drop-off, charter). */
final class CarApi {

    private CarApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
