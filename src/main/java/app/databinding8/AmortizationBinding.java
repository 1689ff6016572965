/*
 * Holds direct references to the seven views of the amortization screen, looked up once by id so
 * callers can skip repeated findViewById calls. inflate creates the layout and hands its root to
 * bind. bind looks up each child in a fixed order and builds the holder only when all six children
 * are present; otherwise it throws and names the first id it could not find. Unlike the
 * data-binding classes in this package, nothing here is observed or rebound: the fields are final
 * and set once.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.teldelix.widgets.components.amortization.CircleInputAmortizeView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;
import res.ViewIds;

public final class AmortizationBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainButtonView mainButton;

    @NonNull
    public final CircleInputAmortizeView amortizeView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    public AmortizationBinding(@NonNull ConstraintLayout rootView, @NonNull MainButtonView mainButton,
            @NonNull CircleInputAmortizeView amortizeView, @NonNull ImageView image,
            @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.mainButton = mainButton;
        this.amortizeView = amortizeView;
        this.image = image;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmortizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, which is what bind needs. Attaching is then done by hand, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(LayoutIds.amortization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmortizationBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so when any lookup breaks out of this block it still
        // holds the failing id. For example, if mainButton is found but circleInputAmortize is
        // not, the exception names circleInputAmortize's resource.
        missingId: {
            id = ViewIds.mainButton;
            MainButtonView mainButton = rootView.findViewById(id);
            if (mainButton == null) {
                break missingId;
            }

            id = ViewIds.circleInputAmortize;
            CircleInputAmortizeView amortizeView = rootView.findViewById(id);
            if (amortizeView == null) {
                break missingId;
            }

            id = ViewIds.amortizationIcon;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = ViewIds.fragmentContainer;
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ViewIds.amortizationContent;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.amortizationTitle;
            MaterialTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the inflated root is not a ConstraintLayout.
            return new AmortizationBinding((ConstraintLayout) rootView, mainButton, amortizeView, image,
                    fragmentContainer, contentLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
