/*
 * Fixed defaults of a retry limit of 6 and enabled true, which subclasses can override.
 */
package app.intents;

public class NavigationDefaults {
    public int getRetryLimit() {
        return 6;
    }

    public boolean isEnabled() {
        return true;
    }
}
