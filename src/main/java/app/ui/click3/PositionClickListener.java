/*
 * Click listener bound to one list position at construction. Each click forwards that fixed
 * position and the clicked view to the ItemClickListener callback.
 */
package app.ui.click3;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    private final ItemClickListener callback;
    private final int position;

    public PositionClickListener(final ItemClickListener callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {this.callback.onItemClick(this.position, view);}

    public interface ItemClickListener {
        void onItemClick(final int position, final View view);
    }
}
