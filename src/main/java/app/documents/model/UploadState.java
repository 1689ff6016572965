/*
 * Holds mutable state for one upload slot: whether it is selected, the chosen content Uri and a
 * retry counter. Callers read and change these through the accessors, and reset clears all three
 * at once. getKoin hands out Koin's default container so the object can resolve dependencies.
 */
package app.documents.model;

import android.net.Uri;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class UploadState implements KoinComponent {
    public boolean selected;
    public Uri uri;
    /**
     * Counts up with incrementRetryCount and only returns to 0 through resetRetryCount or reset.
     */
    public int retryCount;

    
    public final Uri getUri() {
        return this.uri;
    }

    
    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    
    /**
     * Puts the slot back to its initial state: unselected, no Uri and zero retries.
     */
    public final void reset() {
        this.selected = false;
        this.uri = null;
        resetRetryCount();
    }

    
    public final boolean isSelected() {
        return this.selected;
    }

    
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    
    public final void incrementRetryCount() {
        this.retryCount++;
    }

    
    public final int getRetryCount() {
        return this.retryCount;
    }

    
    public final void resetRetryCount() {
        this.retryCount = 0;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    // Intentionally does nothing.
    public final void onEnabledChanged(boolean enabled) {
    }
}
