/*
 * Wraps the success screen that ends the alert set-up. inflate builds the layout, and bind finds
 * its single action button by id, throwing with that id's resource name if it is absent. getRoot
 * gives back the ConstraintLayout root for the fragment's content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of fragment_initial_alert_configuration_success (the end of the alert set-up): the button that ends it.
 */
public final class FragmentInitialAlertConfigurationSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button actionButton;

    private FragmentInitialAlertConfigurationSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInitialAlertConfigurationSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The root is attached below if asked, so the
        // returned binding wraps the same view whether attached or not.
        View root = inflater.inflate(R.layout.fragment_initial_alert_configuration_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Each bound view is looked up by its id; a missing one names its id. */
    @NonNull
    public static FragmentInitialAlertConfigurationSuccessBinding bind(@NonNull View rootView) {
        int id;
        // With one view the labelled block has one exit: a null button breaks to the throw with id
        // still holding R.id.actionButton.
        missingId: {
            id = R.id.actionButton;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            return new FragmentInitialAlertConfigurationSuccessBinding((ConstraintLayout) rootView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
