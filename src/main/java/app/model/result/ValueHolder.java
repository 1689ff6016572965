package app.model.result;

/**
 * Value type handed to ResultCallback.onResult.
 */
public final class ValueHolder {
    public final Integer getValue() {
        throw null;
    }
}
