/*
 * Single-method contract for objects that report whether they are enabled.
 */
package app.movement.navigation;

public interface Enableable {
    boolean isEnabled();
}
