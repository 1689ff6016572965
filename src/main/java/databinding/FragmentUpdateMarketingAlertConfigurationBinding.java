/*
 * inflate creates the layout without attaching it, optionally adds it to the parent and passes it
 * to bind, which looks up the switch and the subtitle and builds the binding only when both exist.
 * getRoot returns the ConstraintLayout root the binding was made from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of fragment_update_marketing_alert_configuration (the advertising alert): its switch and the subtitle that says whether it is on.
 */
public final class FragmentUpdateMarketingAlertConfigurationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwitchCompat swNewPromotions;
    @NonNull
    public final TextView tvSubtitleNewPromotions;

    private FragmentUpdateMarketingAlertConfigurationBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat swNewPromotions, @NonNull TextView tvSubtitleNewPromotions) {
        this.rootView = rootView;
        this.swNewPromotions = swNewPromotions;
        this.tvSubtitleNewPromotions = tvSubtitleNewPromotions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUpdateMarketingAlertConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps layout params from parent but leaves adding to
        // the next step; attachToParent true needs a non-null parent, since addView is called on
        // it directly.
        View root = inflater.inflate(R.layout.fragment_update_marketing_alert_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Each bound view is looked up by its id; a missing one names its id. */
    @NonNull
    public static FragmentUpdateMarketingAlertConfigurationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup leave through one exit; id still holds the id
        // being looked up at that point, e.g. a missing subtitle leaves id at
        // R.id.tvSubtitleNewPromotions for the message.
        missingId: {
            id = R.id.swNewPromotions;
            SwitchCompat swNewPromotions = ViewBindings.findChildViewById(rootView, id);
            if (swNewPromotions == null) {
                break missingId;
            }
            id = R.id.tvSubtitleNewPromotions;
            TextView tvSubtitleNewPromotions = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitleNewPromotions == null) {
                break missingId;
            }
            // The cast expects the layout's root to be a ConstraintLayout; any other root throws
            // ClassCastException here, after both lookups passed.
            return new FragmentUpdateMarketingAlertConfigurationBinding((ConstraintLayout) rootView, swNewPromotions, tvSubtitleNewPromotions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
