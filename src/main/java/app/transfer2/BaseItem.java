/*
 * Abstract class offering one final label getter that subclasses cannot override.
 */
package app.transfer2;

public abstract class BaseItem {

    public final String getLabel() {
        throw null;
    }
}
