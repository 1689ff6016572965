package app.auth2;

public final class StubModel {
    // Always fails with a NullPointerException.
    public final String fetch() {
        throw null;
    }
}
