/*
 * Immutable holder for one boxed Integer, set once by the constructor.
 */
package app.model.result;

public final class ValueHolder {
    private final Integer value;

    public ValueHolder(Integer value) {
        this.value = value;
    }

    public final Integer getValue() {
        return value;
    }
}
