/*
 * Binds the plan detail layout into typed fields. inflate creates the view tree and bind looks up
 * seven child views by id, throwing on the first one absent; the root and five of those views are
 * kept as fields.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class PlanDetailBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final MainButtonView mainButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    public PlanDetailBinding(@NonNull ConstraintLayout rootView,

                              @NonNull MainButtonView mainButton,

                              @NonNull ImageView headerImage,

                              @NonNull NestedScrollView scrollView,

                              @NonNull RecyclerView recyclerView,

                              @NonNull TextView titleText,

                              @NonNull TextView subtitleText,

                              @NonNull TextView amountText) {
        this.rootView = rootView;

        this.mainButton = mainButton;

        this.recyclerView = recyclerView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.amountText = amountText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlanDetailBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params; when attachToParent is true
        // the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(LayoutIds.planDetail, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PlanDetailBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup so the failure branch can report it.
        int id;

        // Lookup order is fixed: button, image, scroll view, list, then the three texts; only the
        // first missing view is reported.
        id = ViewIds.mainButton;
        MainButtonView mainButton = rootView.findViewById(id);
        if (mainButton != null) {
            // The header image is the view whose id is imageView.
            id = ViewIds.imageView;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage != null) {
                id = ViewIds.scrollView;
                NestedScrollView scrollView = rootView.findViewById(id);
                if (scrollView != null) {
                    id = ViewIds.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        id = ViewIds.titleText;
                        TextView titleText = rootView.findViewById(id);
                        if (titleText != null) {
                            id = ViewIds.subtitleText;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {
                                id = ViewIds.amountText;
                                TextView amountText = rootView.findViewById(id);
                                if (amountText != null) {
                                    // Reached only when all seven lookups succeed; the cast needs
                                    // the layout root to be a ConstraintLayout.
                                    return new PlanDetailBinding((ConstraintLayout) rootView,

                                            mainButton,

                                            headerImage,

                                            scrollView,

                                            recyclerView,

                                            titleText,

                                            subtitleText,

                                            amountText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with titleText missing, lookups stop right after recyclerView is found, id
        // holds ViewIds.titleText, and the message ends in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
