/*
 * Holds the views of one alert configuration screen after a single lookup pass, so callers read
 * fields instead of searching the tree. inflate builds the layout and passes its root to bind.
 * bind finds the eight children by id and only then calls the private constructor, which just
 * stores them. getRoot hands back the ConstraintLayout that bind cast from the view it was given,
 * for the fragment to use as its content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.teldelix.widgets.components.slider.SliderLimitSelectorView;

/**
 * View binding of fragment_initial_alert_configuration (one alert of the set-up): its icon, title and description, the on switch, the amount (label and slider) of the card alert and the button that goes on.
 */
public final class FragmentInitialAlertConfigurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final SwitchCompat swActivation;
    @NonNull
    public final LinearLayout amountContainer;
    @NonNull
    public final AmountLabel amountLabel;
    @NonNull
    public final SliderLimitSelectorView amountSlider;
    @NonNull
    public final Button actionButton;

    private FragmentInitialAlertConfigurationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull SwitchCompat swActivation, @NonNull LinearLayout amountContainer, @NonNull AmountLabel amountLabel, @NonNull SliderLimitSelectorView amountSlider, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.tvTitle = tvTitle;
        this.tvDescription = tvDescription;
        this.swActivation = swActivation;
        this.amountContainer = amountContainer;
        this.amountLabel = amountLabel;
        this.amountSlider = amountSlider;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInitialAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params that match it. Attaching is
        // held back to the next step, so bind sees the same root whether or not it is added.
        View root = inflater.inflate(R.layout.fragment_initial_alert_configuration, parent, false);
        // attachToParent needs a non-null parent here: addView is called on it directly, so true
        // with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Each bound view is looked up by its id; a missing one names its id. */
    @NonNull
    public static FragmentInitialAlertConfigurationBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left untouched on break. After the block it therefore
        // holds the id of the first view not found, in field order: icon, title, description,
        // switch, amount container, label, slider, button.
        int id;
        // The labelled block keeps one failure path: any missing view breaks out to the throw
        // below. The return inside is reached only when all eight lookups succeeded.
        missingId: {
            id = R.id.iconView;
            // findChildViewById searches below the root. A view of another type under this id
            // fails with ClassCastException at the assignment rather than being reported as
            // missing.
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.swActivation;
            SwitchCompat swActivation = ViewBindings.findChildViewById(rootView, id);
            if (swActivation == null) {
                break missingId;
            }
            id = R.id.amountContainer;
            LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
            if (amountContainer == null) {
                break missingId;
            }
            id = R.id.amountLabel;
            AmountLabel amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }
            id = R.id.amountSlider;
            SliderLimitSelectorView amountSlider = ViewBindings.findChildViewById(rootView, id);
            if (amountSlider == null) {
                break missingId;
            }
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The cast assumes a ConstraintLayout at the top of the layout; any other root type
            // throws ClassCastException, after every child was found.
            return new FragmentInitialAlertConfigurationBinding((ConstraintLayout) rootView, iconView, tvTitle, tvDescription, swActivation, amountContainer, amountLabel, amountSlider, actionButton);
        }
        // getResourceName turns the id into "package:id/name", for example ending in
        // id/amountSlider when the slider is absent, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
