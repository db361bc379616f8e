package backend;

/** Endpoints of the backend stand-in for messages, chat and push. */
final class MessageApi {

    private MessageApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
