/*
 * Binds the plan form layout into typed fields. inflate builds the view tree and calls bind, which
 * looks up six child views by id in a fixed order and throws on the first absent one; the root and
 * five of those views become fields.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

public final class PlanFormBinding {
    @NonNull
    public final ConstraintLayout rootView;


    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayoutCompat optionsLayout;

    @NonNull
    public final SwitchMaterial enabledSwitch;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public PlanFormBinding(@NonNull ConstraintLayout rootView,

                              @NonNull TextView labelText,

                              @NonNull LinearLayoutCompat optionsLayout,

                              @NonNull Space spacer,

                              @NonNull SwitchMaterial enabledSwitch,

                              @NonNull TextView firstText,

                              @NonNull TextView secondText) {
        this.rootView = rootView;

        this.labelText = labelText;

        this.optionsLayout = optionsLayout;

        this.enabledSwitch = enabledSwitch;

        this.firstText = firstText;

        this.secondText = secondText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PlanFormBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflated detached so attaching is explicit; with attachToParent true parent must be
        // non-null, while a null parent leaves the root without parent layout params.
        View root = inflater.inflate(LayoutIds.planForm, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static PlanFormBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so a failure reports that view.
        int id;

        // Lookups run in this order, so only the first missing view is named.
        id = ViewIds.labelText;
        TextView labelText = rootView.findViewById(id);
        if (labelText != null) {
            id = ViewIds.optionsLayout;
            LinearLayoutCompat optionsLayout = rootView.findViewById(id);
            if (optionsLayout != null) {
                id = ViewIds.spacer;
                Space spacer = rootView.findViewById(id);
                if (spacer != null) {
                    // enabledSwitch is the view with id formSwitch.
                    id = ViewIds.formSwitch;
                    SwitchMaterial enabledSwitch = rootView.findViewById(id);
                    if (enabledSwitch != null) {
                        // firstText and secondText are found through the subtitleText and
                        // amountText ids, so renaming those ids in this layout changes these
                        // lookups.
                        id = ViewIds.subtitleText;
                        TextView firstText = rootView.findViewById(id);
                        if (firstText != null) {
                            id = ViewIds.amountText;
                            TextView secondText = rootView.findViewById(id);
                            if (secondText != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // ConstraintLayout for this cast.
                                return new PlanFormBinding((ConstraintLayout) rootView,

                                        labelText,

                                        optionsLayout,

                                        spacer,

                                        enabledSwitch,

                                        firstText,

                                        secondText);
                            }
                        }
                    }
                }
            }
        }
        // Example: with no spacer in the layout, id holds ViewIds.spacer and the message ends in
        // its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
