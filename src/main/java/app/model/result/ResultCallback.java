/*
 * Callback that receives one ValueHolder, whose boxed Integer may be null.
 */
package app.model.result;

public interface ResultCallback {
    void onResult(ValueHolder valueHolder);
}
