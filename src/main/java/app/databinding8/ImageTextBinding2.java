/*
 * Finds an icon and two text views by id under a root view and keeps them as public final fields.
 * bind throws an exception naming the first view that is absent.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.ViewIds;

public final class ImageTextBinding2 {

    @NonNull
    public final ImageView bottomSheetIcon;

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final TextView bottomSheetSubTitle;

    public ImageTextBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomSheetIcon,
            @NonNull TextView bottomSheetTitle, @NonNull TextView bottomSheetSubTitle) {
        this.bottomSheetIcon = bottomSheetIcon;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomSheetSubTitle = bottomSheetSubTitle;
    }

    /**
     * The field names differ from the ids they are filled from: bottomSheetIcon comes from
     * ViewIds.infoIcon, bottomSheetTitle from ViewIds.infoTitle and bottomSheetSubTitle from
     * ViewIds.infoSubtitle.
     */
    @NonNull
    public static ImageTextBinding2 bind(@NonNull View rootView) {

        int id = ViewIds.infoIcon;
        ImageView bottomSheetIcon = rootView.findViewById(id);
        if (bottomSheetIcon != null) {
            id = ViewIds.infoTitle;
            TextView bottomSheetTitle = rootView.findViewById(id);
            if (bottomSheetTitle != null) {
                id = ViewIds.infoSubtitle;
                TextView bottomSheetSubTitle = rootView.findViewById(id);
                if (bottomSheetSubTitle != null) {
                    // The root is cast only after all three lookups succeed, so a wrong root type
                    // surfaces here as ClassCastException.
                    return new ImageTextBinding2((ConstraintLayout) rootView, bottomSheetIcon, bottomSheetTitle,
                            bottomSheetSubTitle);
                }
            }
        }
        // id still holds the lookup that failed, and getResourceName turns it into a readable name
        // for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
