package ui.frames;

import android.os.Parcelable;

/**
 * Implemented by objects whose state can be saved to and restored from a Parcelable.
 */
public interface ParcelableStateHolder {

    /**
     * @return a Parcelable snapshot of the current state
     */
    Parcelable saveState();

    /**
     * Restore state that was previously saved via {@link #saveState()}.
     *
     * @param state the Parcelable snapshot to restore from
     */
    void restoreState(Parcelable state);
}
