/*
 * Exposes whether a card session is active and a way to reset it.
 */
package app.cards2;

public interface CardSession {

    boolean isActive();

    void reset();
}
