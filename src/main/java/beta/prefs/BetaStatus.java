/*
 * Declares the operations for a beta flag: turning it on, reading it and clearing it.
 */
package beta.prefs;

public interface BetaStatus {
    void clear();
    boolean isEnabled();
    void enable();
}
