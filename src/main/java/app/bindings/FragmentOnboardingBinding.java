/*
 * Gives typed access to the onboarding layout's root ConstraintLayout, a LottieAnimationView, two
 * TextViews and a MainButtonView. The inflate overloads inflate the layout unattached, add it to a
 * non-null parent on request, and pass the root to bind. bind looks the views up one after another
 * and stops at the first null. It then either builds the binding or throws NullPointerException
 * with that view's resource name.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/**
 * Binding for the permission onboarding screens: an animation, a title, a body text and the main
 * button. All four views are required.
 */
public final class FragmentOnboardingBinding {

    /**
     * Public as well as returned by getRoot; both give the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView tvFPSetupTitle;

    @NonNull
    public final TextView tvFPSetupBody;

    @NonNull
    public final MainButtonView mainButton;

    /**
     * Private; bind calls it only after all four lookups return views.
     */
    private FragmentOnboardingBinding(@NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animationView, @NonNull TextView tvFPSetupTitle,
            @NonNull TextView tvFPSetupBody, @NonNull MainButtonView mainButton) {
        this.root = root;
        this.animationView = animationView;
        this.tvFPSetupTitle = tvFPSetupTitle;
        this.tvFPSetupBody = tvFPSetupBody;
        this.mainButton = mainButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and the root's layout params are not resolved against
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        // Unlike the investments bindings, a null parent with attachToParent true is skipped here
        // rather than reaching addView.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one returns null it still holds that view's
        // id. For example, if animationView and tvFPSetupTitle are found but tvFPSetupBody is not,
        // id is R.id.tvFPSetupBody.
        int id = R.id.animationView;
        LottieAnimationView animationView = rootView.findViewById(id);
        if (animationView != null) {
            id = R.id.tvFPSetupTitle;
            TextView tvFPSetupTitle = rootView.findViewById(id);
            if (tvFPSetupTitle != null) {
                id = R.id.tvFPSetupBody;
                TextView tvFPSetupBody = rootView.findViewById(id);
                if (tvFPSetupBody != null) {
                    id = R.id.mainButton;
                    MainButtonView mainButton = rootView.findViewById(id);
                    if (mainButton != null) {
                        // The cast requires the layout's top element to be a ConstraintLayout.
                        return new FragmentOnboardingBinding((ConstraintLayout) rootView,
                                animationView, tvFPSetupTitle, tvFPSetupBody, mainButton);
                    }
                }
            }
        }
        // id names the first view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full name from getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
