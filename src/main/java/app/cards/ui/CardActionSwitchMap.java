/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.cards.ui;

public final class CardActionSwitchMap {
}
