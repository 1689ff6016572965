/*
 * Declares one boolean setting, read through isEnabled and written through setEnabled.
 */
package datasource;

public interface PreferenceToggle {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
