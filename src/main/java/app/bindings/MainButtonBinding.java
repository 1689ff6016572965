/*
 * Binds the main-button layout. inflate, with or without a parent, creates the view tree from
 * LayoutIds.mainButton, and bind finds the custom main button view, an animation view, and the
 * title and subtitle text views. Every view that bind checks is also kept as a public final field.
 * bind throws NullPointerException naming the first missing id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

public final class MainButtonBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MainButtonView mainButton;

    /**
     * A Lottie animation view found under ViewIds.animationView.
     */
    @NonNull
    public final LottieAnimationView animationView;

    /**
     * A MaterialTextView found under ViewIds.mainTitle; a plain TextView at that id fails the
     * implicit cast in bind.
     */
    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    public MainButtonBinding(@NonNull ConstraintLayout root, @NonNull MainButtonView mainButton,
            @NonNull LottieAnimationView animationView, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView subtitleText) {
        this.root = root;
        this.mainButton = mainButton;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Standalone form: passes no parent, so the root's layout params are not resolved until it
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static MainButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.mainButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainButtonBinding bind(@NonNull View rootView) {
        // Advances with each lookup, so a missing subtitle, for example, leaves id at
        // ViewIds.mainSubtitle for the message.
        int id;

        id = ViewIds.mainButton;
        // The view must be the custom MainButtonView or a subclass of it; another view type at
        // this id fails with ClassCastException.
        MainButtonView mainButton = rootView.findViewById(id);
        if (mainButton != null) {

            id = ViewIds.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView != null) {

                id = ViewIds.mainTitle;
                MaterialTextView titleText = rootView.findViewById(id);
                if (titleText != null) {

                    id = ViewIds.mainSubtitle;
                    MaterialTextView subtitleText = rootView.findViewById(id);
                    if (subtitleText != null) {

                        return new MainButtonBinding((ConstraintLayout) rootView, mainButton, animationView, titleText,
                                subtitleText);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
