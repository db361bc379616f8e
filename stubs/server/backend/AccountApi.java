package backend;

/** Endpoints of the backend stand-in for account jobs. */
final class AccountApi {

    private AccountApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
