/*
 * Contract for a source of a pending DeeplinkScreen, with readiness check and reset.
 */
package app.deeplink.ui;

public interface DeeplinkHandler {
    DeeplinkScreen getDeeplink();

    boolean isReady();

    void reset();
}
