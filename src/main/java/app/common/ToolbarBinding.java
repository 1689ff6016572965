/*
 * Wraps a view that is itself a toolbar; bind casts the root to Toolbar, failing on other types,
 * and the constructor stores only the second argument it gets.
 */
package app.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;

public final class ToolbarBinding {

    @NonNull
    public final Toolbar toolbar;


    public ToolbarBinding(@NonNull Toolbar rootView,
                          @NonNull Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Rejects a null root with a named NullPointerException before the cast.
        Objects.requireNonNull(rootView, "rootView");
        final var toolbar = (Toolbar) rootView;
        return new ToolbarBinding(toolbar, toolbar);
    }
}
