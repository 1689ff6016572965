/*
 * Binds the slider limit selector layout. inflate creates the tree from LayoutIds.slider and
 * passes its root to bind. bind checks seven child ids in order: the list container, slider,
 * amount label, submit button, icon and two text views. The slider, amount label, button and icon
 * are kept as fields. The first absent view ends the chain with a NullPointerException that names
 * its resource.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.labels.AmountLabel;
import com.teldelix.widgets.components.slider.SliderLimitSelectorView;
import com.google.android.material.button.MaterialButton;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

/**
 * View binding for the slider limit selector layout.
 */
public final class SliderBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Slider limit selector.
     */
    public final SliderLimitSelectorView sliderLimit;

    /**
     * Amount label.
     */
    @NonNull
    public final AmountLabel amountLabel;

    /**
     * Action button.
     */
    @NonNull
    public final MaterialButton submitButton;

    /**
     * Icon image.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * The argument order mirrors bind's lookup order; the two trailing TextView parameters are
     * easy to swap without a compile error.
     */
    public SliderBinding(@NonNull ConstraintLayout root,
            @NonNull LinearLayout listContainer,
            @NonNull SliderLimitSelectorView sliderLimit,
            @NonNull AmountLabel amountLabel,
            @NonNull MaterialButton submitButton,
            @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.sliderLimit = sliderLimit;
        this.amountLabel = amountLabel;
        this.submitButton = submitButton;
        this.iconView = iconView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SliderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's own root even when a
        // parent is given.
        View root = inflater.inflate(LayoutIds.slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SliderBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id; if, say, only the icon is missing, it is
        // ViewIds.sliderIcon at the throw.
        int id;

        // listContainer is checked first, so a layout that lacks it fails with that id before the
        // slider is looked up.
        id = ViewIds.listContainer;
        LinearLayout listContainer = rootView.findViewById(id);
        if (listContainer != null) {

            id = ViewIds.sliderLimit;
            // The view must be the custom SliderLimitSelectorView class or a subclass, or the
            // implicit cast in the assignment fails.
            SliderLimitSelectorView sliderLimit = rootView.findViewById(id);
            if (sliderLimit != null) {

                id = ViewIds.amountLabel;
                AmountLabel amountLabel = rootView.findViewById(id);
                if (amountLabel != null) {

                    id = ViewIds.submitButton;
                    MaterialButton submitButton = rootView.findViewById(id);
                    if (submitButton != null) {

                        // The icon id here is ViewIds.sliderIcon, not the ViewIds.headerIcon used
                        // by several other bindings in this package.
                        id = ViewIds.sliderIcon;
                        ImageView iconView = rootView.findViewById(id);
                        if (iconView != null) {

                            id = ViewIds.limitText;
                            TextView titleText = rootView.findViewById(id);
                            if (titleText != null) {

                                // The text under ViewIds.headerTitle becomes subtitleText, and the
                                // one under ViewIds.limitText becomes titleText. Lookups are
                                // scoped to rootView, so sharing ids with other layouts causes no
                                // conflict.
                                id = ViewIds.headerTitle;
                                TextView subtitleText = rootView.findViewById(id);
                                if (subtitleText != null) {

                                    // The cast requires the layout root to be a ConstraintLayout.
                                    return new SliderBinding((ConstraintLayout) rootView, listContainer, sliderLimit,
                                            amountLabel, submitButton, iconView, titleText, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Converts the failed id to its resource name for the message; the exception propagates
        // out of inflate as well as bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
