// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

/** Mailbox, documents, alerts, consents, favourites and the customer's profile. */
final class ServiceOps {
    private ServiceOps() {}

    static void register(Dispatcher d) {
    }
}
