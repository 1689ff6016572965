/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.color;

public final class ColorSwitchMap {
}
