package ui.callback;

/**
 * Action callback to from any view.
 */

public interface ActionCallback {
    /**
     * Neither action carries data.
     */
    void onCancel();
    void onConfirm();
}
