/*
 * Wraps an inflated or existing layout and holds direct references to its root ConstraintLayout
 * and five of its child views. bind finds each required child by id and stops at the first one
 * that is absent, throwing with that view's resource name. inflate creates the view tree from
 * LayoutIds.buttonLayout and then hands it to bind, so both entry points produce the same checked
 * object. The fields are final and set once, so a binding always matches the tree it was built
 * from.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

public final class ButtonLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainButtonView actionButton;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Takes footerFrame only so that bind can prove it exists. It is not stored, so callers reach
     * that view only through rootView.
     */
    public ButtonLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton submitButton,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull MainButtonView actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull View footerFrame
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.loadingAnimation = loadingAnimation;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Looks the views up in a fixed order, from submitButton to footerFrame. id is reassigned
     * before each lookup, so when one comes back null it still holds the id that failed, and the
     * exception below names it. The view must itself be a ConstraintLayout, or the cast at
     * construction throws.
     */
    public static ButtonLayoutBinding bind(@NonNull View view) {
        int id = ViewIds.submitButton;
        MaterialButton submitButton = view.findViewById(id);
        if (submitButton != null) {
            id = ViewIds.progressAnimation;
            LottieAnimationView loadingAnimation = view.findViewById(id);
            if (loadingAnimation != null) {
                id = ViewIds.mainButton;
                MainButtonView actionButton = view.findViewById(id);
                if (actionButton != null) {
                    id = ViewIds.titleText;
                    TextView titleText = view.findViewById(id);
                    if (titleText != null) {
                        id = ViewIds.subtitleText;
                        TextView subtitleText = view.findViewById(id);
                        if (subtitleText != null) {
                            id = ViewIds.footerFrame;
                            View footerFrame = view.findViewById(id);
                            if (footerFrame != null) {
                                return new ButtonLayoutBinding(
                                        (ConstraintLayout) view,
                                        submitButton,
                                        loadingAnimation,
                                        actionButton,
                                        titleText,
                                        subtitleText,
                                        footerFrame
                                );
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if titleText is missing, id is
        // ViewIds.titleText here, and the subtitleText and footerFrame lookups never ran.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        int layoutResId = LayoutIds.buttonLayout;
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching the view. Attaching is done separately below, and that step
        // needs a non-null parent when attachToRoot is true.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
