package app.banner;

import android.view.MotionEvent;
import android.view.View;

/**
 * Has no state, so every view can share the single INSTANCE.
 */
public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    // Consumes every touch so the seek bar cannot be dragged.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
