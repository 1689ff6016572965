/*
 * Binds the plan settings layout, with its app bar, collapsing toolbar, save button, switch and
 * list, into typed fields. inflate builds the tree and calls bind, which requires eight child
 * views found by id in a fixed order and throws on the first one absent; the root and five of them
 * are kept.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class PlanSettingsBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchMaterial enabledSwitch;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public PlanSettingsBinding(@NonNull ConstraintLayout rootView,

                              @NonNull AppBarLayout appBarLayout,

                              @NonNull MaterialButton saveButton,

                              @NonNull ConstraintLayout contentLayout,

                              @NonNull CollapsingToolbarLayout collapsingToolbar,

                              @NonNull RecyclerView recyclerView,

                              @NonNull SwitchMaterial enabledSwitch,

                              @NonNull Toolbar toolbar,

                              @NonNull TextView titleText) {
        // Only the root and these five views are stored; the app bar, content layout and
        // collapsing toolbar must still exist for bind to succeed.
        this.rootView = rootView;

        this.saveButton = saveButton;

        this.recyclerView = recyclerView;

        this.enabledSwitch = enabledSwitch;

        this.toolbar = toolbar;

        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlanSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached, with parent giving layout params; attaching happens by hand below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutIds.planSettings, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PlanSettingsBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, which the failure branch turns into a resource
        // name.
        int id;

        // Order: app bar, save button, content layout, collapsing toolbar, list, switch, toolbar,
        // title; a missing view is reported only if all before it were found.
        id = ViewIds.appBar;
        AppBarLayout appBarLayout = rootView.findViewById(id);
        if (appBarLayout != null) {
            id = ViewIds.saveButton;
            MaterialButton saveButton = rootView.findViewById(id);
            if (saveButton != null) {
                id = ViewIds.contentLayout;
                ConstraintLayout contentLayout = rootView.findViewById(id);
                if (contentLayout != null) {
                    id = ViewIds.collapsingToolbar;
                    CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
                    if (collapsingToolbar != null) {
                        // The list uses the settingsRecyclerView id, not the recyclerView id used
                        // by the detail and summary layouts.
                        id = ViewIds.settingsRecyclerView;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            id = ViewIds.enabledSwitch;
                            SwitchMaterial enabledSwitch = rootView.findViewById(id);
                            if (enabledSwitch != null) {
                                id = ViewIds.toolbar;
                                Toolbar toolbar = rootView.findViewById(id);
                                if (toolbar != null) {
                                    // The title field comes from the settingsTitle id.
                                    id = ViewIds.settingsTitle;
                                    TextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        // Reached only after all eight lookups succeed; the cast
                                        // requires the layout root to be a ConstraintLayout.
                                        return new PlanSettingsBinding((ConstraintLayout) rootView,

                                                appBarLayout,

                                                saveButton,

                                                contentLayout,

                                                collapsingToolbar,

                                                recyclerView,

                                                enabledSwitch,

                                                toolbar,

                                                titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the toolbar is missing, the six earlier lookups succeed, id holds
        // ViewIds.toolbar, and the message ends in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
