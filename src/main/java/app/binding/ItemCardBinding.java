/*
 * View binding for a card item: bind checks that the image, title and subtitle views exist under
 * the card before wrapping it, and the resulting object exposes only the root card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.resourceids2.ViewIds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemCardBinding {
    @NonNull
    public final MaterialCardView rootView;

    public ItemCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
            @NonNull ImageView image, @NonNull MaterialTextView title,
            @NonNull MaterialTextView subtitle) {
        this.rootView = rootView;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {

        // The cast assumes the root is a MaterialCardView; any other type throws
        // ClassCastException before any lookup.
        MaterialCardView materialCardView= (MaterialCardView) rootView;

        // id always holds the last id looked up, in the order image, title, subtitle, so when a
        // lookup returns null the exception below names exactly that view.
        int id= ViewIds.card_image;
        ImageView image = rootView.findViewById(id);
        if(image != null){
            id = ViewIds.card_title;
            MaterialTextView title = rootView.findViewById(id);
            if(title != null){
                id = ViewIds.card_subtitle;
                MaterialTextView subtitle = rootView.findViewById(id);
                if(subtitle != null){
                    return new ItemCardBinding(materialCardView, materialCardView, image, title, subtitle);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
