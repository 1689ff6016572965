/*
 * Callback that receives a Notification2 on either success or error.
 */
package app.callback;

import app.pin.token.Notification2;

public interface ActionCallback {
    void onError(Notification2 notification);

    void onSuccess(Notification2 notification);
}
