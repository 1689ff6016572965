/*
 * Declares a boolean enabled flag with its setter and getter.
 */
package app.transport;

public interface Toggleable {
    void setEnabled(boolean v);
    boolean isEnabled();
}
