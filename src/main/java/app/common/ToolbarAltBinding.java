/*
 * Wraps a view that is itself a toolbar; bind casts the root to Toolbar, throwing
 * ClassCastException for any other type, and the constructor keeps only its second toolbar
 * argument.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public final class ToolbarAltBinding {

    @NonNull
    public final Toolbar toolbar;


    public ToolbarAltBinding(@NonNull Toolbar rootView,
                             @NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarAltBinding bind(@NonNull View rootView) {
        // Rejects a null root with a named NullPointerException before the cast.
        Objects.requireNonNull(rootView, "rootView");
        final var toolbar = (Toolbar) rootView;
        return new ToolbarAltBinding(toolbar, toolbar);
    }
}
