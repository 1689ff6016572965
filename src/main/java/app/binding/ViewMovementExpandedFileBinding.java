/*
 * Turns the movement-attachment layout into a holder of its views: inflate builds the view tree
 * unattached, adds it to the parent only if asked, then hands the root to bind. bind looks up the
 * three required child views by id in a fixed order and stores them, with the root, in final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for one attachment of a movement: an image preview, or a document card with the file
 * name. Both start hidden; the view shows the one that fits the attachment.
 */
public final class ViewMovementExpandedFileBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageAttached;

    @NonNull
    public final MaterialCardView cardDocument;

    @NonNull
    public final TextView textTitleDocument;

    private ViewMovementExpandedFileBinding(@NonNull FrameLayout root, @NonNull ImageView imageAttached,
            @NonNull MaterialCardView cardDocument, @NonNull TextView textTitleDocument) {
        this.root = root;
        this.imageAttached = imageAttached;
        this.cardDocument = cardDocument;
        this.textTitleDocument = textTitleDocument;
    }

    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewMovementExpandedFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; parent still supplies layout params.
        View root = inflater.inflate(R.layout.view_movement_expanded_file, parent, false);
        // With attachToParent true but a null parent, nothing is added and the detached, bound
        // view is still returned.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMovementExpandedFileBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so a null lookup throws naming exactly that view:
        // if imageAttached is found but cardDocument is not, the message names cardDocument.
        int id = R.id.imageAttached;
        ImageView imageAttached = rootView.findViewById(id);
        if (imageAttached != null) {
            id = R.id.cardDocument;
            MaterialCardView cardDocument = rootView.findViewById(id);
            if (cardDocument != null) {
                id = R.id.textTitleDocument;
                TextView textTitleDocument = rootView.findViewById(id);
                if (textTitleDocument != null) {
                    // The cast requires the layout's root to be a FrameLayout; any other root type
                    // throws ClassCastException here.
                    return new ViewMovementExpandedFileBinding((FrameLayout) rootView, imageAttached,
                            cardDocument, textTitleDocument);
                }
            }
        }
        // getResourceName returns the full "package:type/name" form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
