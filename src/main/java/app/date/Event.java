/*
 * Wraps a value so that getContentIfNotHandled hands it out once; later calls get null, while
 * content stays readable.
 */
package app.date;

public class Event<T> {

    public final T content;

    public boolean handled;

    public Event(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return this.content;

    }
}
