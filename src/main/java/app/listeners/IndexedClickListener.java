/*
 * Binds a fixed position to an Android click callback, so that a shared ItemClickListener can tell
 * which item was tapped.
 */
package app.listeners;

import android.view.View;

/**
 * Forwards clicks to the listener together with the stored position.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    public final ItemClickListener listener;
    public final int position;

    public IndexedClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the position captured at construction, not the view's current position, so the
        // listener must be rebuilt when items move.
        listener.onItemClick(position, v);
    }
}
