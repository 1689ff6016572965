package app.overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What a view group's overlay takes: drawables and views, added and removed. */
public interface OverlayTarget {
    void add(Drawable drawable);

    void remove(Drawable drawable);

    void add(View view);

    void remove(View view);
}
