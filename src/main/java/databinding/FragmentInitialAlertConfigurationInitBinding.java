/*
 * Binds the three views of the alert service's conditions screen once, at bind time. inflate
 * creates the layout and feeds its root to bind. bind looks up the description, the contract
 * container and the continue button in that order and builds the holder only if all three exist;
 * otherwise it throws, naming the first missing id. getRoot returns the cast root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of fragment_initial_alert_configuration_init (the alert service's conditions): the description, the container of the contract's documents and the continue button.
 */
public final class FragmentInitialAlertConfigurationInitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final FrameLayout contractContainer;
    @NonNull
    public final Button btnContinue;

    private FragmentInitialAlertConfigurationInitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDescription, @NonNull FrameLayout contractContainer, @NonNull Button btnContinue) {
        this.rootView = rootView;
        this.tvDescription = tvDescription;
        this.contractContainer = contractContainer;
        this.btnContinue = btnContinue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInitialAlertConfigurationInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_initial_alert_configuration_init, parent, false);
        // true with a null parent throws NullPointerException, since parent is dereferenced
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Each bound view is looked up by its id; a missing one names its id. */
    @NonNull
    public static FragmentInitialAlertConfigurationInitBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a break leaves the missing view's id behind. With the
        // description absent, the message ends in id/tvDescription and the later views are not
        // looked up.
        missingId: {
            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            id = R.id.contractContainer;
            FrameLayout contractContainer = ViewBindings.findChildViewById(rootView, id);
            if (contractContainer == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // Reached only with all three views found; the root cast requires a ConstraintLayout
            // at the top of the layout.
            return new FragmentInitialAlertConfigurationInitBinding((ConstraintLayout) rootView, tvDescription, contractContainer, btnContinue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
