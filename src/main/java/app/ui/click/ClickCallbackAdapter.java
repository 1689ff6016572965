/*
 * Turns a view click into an item click by passing a position fixed at construction, together with
 * the clicked view, to the callback.
 */
package app.ui.click;

import android.view.View;

public final class ClickCallbackAdapter implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ClickCallbackAdapter(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    /**
     * Gets the stored position and the view that was clicked.
     */
    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
