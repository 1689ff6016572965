package app.session;

/**
 * The values the analytics data layer attaches to every screen and event: who the client is, in
 * which language the app runs and which app, segment and customer type the session belongs to.
 */
public interface AppConfigContract {
    /** The locale of the app, as text ("es_ES"). */
    String getLocale();

    String getClientId();

    String getAppVersion();

    /** The business segment the app serves, reported as the page section. */
    String getSegment();

    /** The app's name, reported as the digital channel. */
    String getAppName();

    /** The kind of customer, reported as the product area. */
    String getCustomerType();
}
