/*
 * A single-method listener told when an operation has completed, with no argument or result.
 */
package transfer.success;

public interface Callback {
    void onCompleted();
}
