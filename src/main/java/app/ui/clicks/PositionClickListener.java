package app.ui.clicks;

import android.view.View;

/**
 * View click listener that delegates the click to a callback including the
 * position of the clicked item.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    /**
     * The position is fixed when the listener is built. If items move, it keeps reporting the old
     * position until a new listener is set.
     */
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position, v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
