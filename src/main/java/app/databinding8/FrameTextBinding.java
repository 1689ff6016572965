/*
 * Checks that a ConstraintLayout root contains four required child views found by id. It returns a
 * binding object when all four are present, or throws an exception naming the first missing one.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;

public final class FrameTextBinding {

    public FrameTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout bottomSheetBackground,
            @NonNull ImageView bottomSheetIcon, @NonNull TextView bottomSheetTitle,
            @NonNull TextView bottomSheetText) {

    }

    @NonNull
    public static FrameTextBinding bind(@NonNull View rootView) {

        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // before any id is checked.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id tracks the view being looked up, so the throw below names the first view that was not
        // found.
        int id = ViewIds.bottomSheetBackground;
        FrameLayout bottomSheetBackground = rootView.findViewById(id);
        if (bottomSheetBackground != null) {
            id = ViewIds.bottomSheetIcon;
            ImageView bottomSheetIcon = rootView.findViewById(id);
            if (bottomSheetIcon != null) {
                id = ViewIds.bottomSheetTitle;
                TextView bottomSheetTitle = rootView.findViewById(id);
                if (bottomSheetTitle != null) {
                    id = ViewIds.bottomSheetText;
                    TextView bottomSheetText = rootView.findViewById(id);
                    if (bottomSheetText != null) {
                        return new FrameTextBinding(rootLayout, rootLayout, bottomSheetBackground,
                                bottomSheetIcon, bottomSheetTitle, bottomSheetText);
                    }
                }
            }
        }
        // getResourceName supplies the readable name of the missing id for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
