/*
 * Turns a CompoundButton's checked-change event into an item callback that also receives a list
 * position fixed at construction, so one callback implementation can serve many rows.
 */
package app.ui.listener;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final ItemCheckCallback listener;
    public final int position;

    public interface ItemCheckCallback {
        void onItemChecked(int i, CompoundButton compoundButton, boolean isChecked);
    }

    /** The callback under the name the lock screen's binding implements it by. */
    public interface OnItemCheckedListener extends ItemCheckCallback {
    }

    public CheckedChangeHandler(ItemCheckCallback itemCheckCallback, int i) {
        this.listener = itemCheckCallback;
        this.position = i;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Passes the position given to the constructor, not one looked up when the event fires.
        this.listener.onItemChecked(this.position, compoundButton, isChecked);
    }
}
