package backend;

/** Endpoints of the backend stand-in for the older airport screens (AeroplaneMainActivity, FlightActivity, AirlineSearchingActivity, SiteFlightActivity, AirportsListActivity). */
final class LegacyFlightApi {

    private LegacyFlightApi() {
    }

    static void register(Backend backend, Store store) {
    }
}
