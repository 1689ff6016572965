/*
 * Adapts a ViewGroup's platform overlay to OverlayTarget, passing drawable and view additions and
 * removals straight to it.
 */
package app.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewGroupOverlayWrapper implements OverlayTarget {
    public final ViewGroupOverlay overlay;

    public ViewGroupOverlayWrapper(ViewGroup view) {
        // The overlay is fetched once here and kept, so each later add and remove acts on the
        // overlay of the group passed to the constructor.
        this.overlay = view.getOverlay();
    }

    /** Add drawable as overlay. */
    @Override
    public void add(Drawable drawable) {
        this.overlay.add(drawable);
    }

    /** Remove drawable previously added to the overlay. */
    @Override
    public void remove(Drawable drawable) {
        this.overlay.remove(drawable);
    }

    @Override
    public void add(View view) {
        this.overlay.add(view);
    }

    @Override
    public void remove(View view) {
        this.overlay.remove(view);
    }
}
