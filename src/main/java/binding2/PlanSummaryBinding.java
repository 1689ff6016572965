/*
 * Binds the plan summary layout into typed fields. Both inflate overloads end in bind, which looks
 * up six child views by id in a fixed order and throws on the first absent one; the root, main
 * button, list and two texts are kept.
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

public final class PlanSummaryBinding {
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

    public PlanSummaryBinding(@NonNull ConstraintLayout rootView,

                              @NonNull MainButtonView mainButton,

                              @NonNull ImageView headerImage,

                              @NonNull NestedScrollView scrollView,

                              @NonNull RecyclerView recyclerView,

                              @NonNull TextView titleText,

                              @NonNull TextView subtitleText) {
        this.rootView = rootView;

        this.mainButton = mainButton;

        this.recyclerView = recyclerView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent only supplies layout params here; the root is attached by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.planSummary, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PlanSummaryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, which the failure branch reports.
        int id;

        // Order: main button, header image, scroll view, list, title, subtitle; only the first
        // missing view is named.
        id = ViewIds.mainButton;
        MainButtonView mainButton = rootView.findViewById(id);
        if (mainButton != null) {
            id = ViewIds.headerImage;
            ImageView headerImage = rootView.findViewById(id);
            if (headerImage != null) {
                id = ViewIds.scrollView;
                NestedScrollView scrollView = rootView.findViewById(id);
                if (scrollView != null) {
                    id = ViewIds.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if (recyclerView != null) {
                        // The texts use the summaryTitleText and summarySubtitleText ids, not the
                        // titleText and subtitleText ids of the detail layout.
                        id = ViewIds.summaryTitleText;
                        TextView titleText = rootView.findViewById(id);
                        if (titleText != null) {
                            id = ViewIds.summarySubtitleText;
                            TextView subtitleText = rootView.findViewById(id);
                            if (subtitleText != null) {
                                // Reached only when all six lookups succeed; the layout root must
                                // be a ConstraintLayout for this cast.
                                return new PlanSummaryBinding((ConstraintLayout) rootView,

                                        mainButton,

                                        headerImage,

                                        scrollView,

                                        recyclerView,

                                        titleText,

                                        subtitleText);
                            }
                        }
                    }
                }
            }
        }
        // Example: without a header image, the main button is found, id holds ViewIds.headerImage,
        // and the message ends in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
