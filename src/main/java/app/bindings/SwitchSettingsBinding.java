/*
 * Binds the settings layout. It pairs a slider limit selector and an amount label with an action
 * button, a switch and its label, and several texts, inside a scroll view and an inner content
 * layout. inflate creates the tree from LayoutIds.switchSettings, and bind checks twelve child ids
 * in a fixed order. Nine views, including the root, are kept as fields. The first absent view ends
 * the chain with a NullPointerException naming its resource.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.labels.AmountLabel;
import com.teldelix.widgets.components.slider.SliderLimitSelectorView;
import com.google.android.material.button.MaterialButton;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

/**
 * View binding for the settings layout with a slider and a switch.
 */
public final class SwitchSettingsBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * List container.
     */
    @NonNull
    public final LinearLayout listContainer;

    /**
     * Slider limit selector.
     */
    @NonNull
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
    public final MaterialButton actionButton;

    /**
     * Icon image.
     */
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Switch control.
     */
    @NonNull
    public final SwitchCompat switchControl;

    /**
     * Title text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Subtitle text.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Thirteen parameters, most of them ConstraintLayout or TextView. The argument order must
     * mirror bind, because swapping same-typed views compiles without error. contentLayout is a
     * second ConstraintLayout, distinct from root.
     */
    public SwitchSettingsBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout contentLayout,
            @NonNull LinearLayout listContainer,
            @NonNull SliderLimitSelectorView sliderLimit,
            @NonNull AmountLabel amountLabel,
            @NonNull MaterialButton actionButton,
            @NonNull AppCompatImageView iconView, @NonNull ScrollView scrollView,
            @NonNull SwitchCompat switchControl, @NonNull TextView requiringText,
            @NonNull TextView titleRemittanceText, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.root = root;
        this.listContainer = listContainer;
        this.sliderLimit = sliderLimit;
        this.amountLabel = amountLabel;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.switchControl = switchControl;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
            boolean attachToParent) {
        // The parent gives the root its layout params; adding it to the parent is left to the
        // attachToParent branch, where parent must be non-null.
        View root = inflater.inflate(LayoutIds.switchSettings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchSettingsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; for example, if only the switch label is missing, it
        // is ViewIds.switchLabel at the throw.
        int id;

        id = ViewIds.contentLayout;
        // findViewById also checks rootView itself, so if the root carried ViewIds.contentLayout,
        // the root would be returned here instead of a nested layout.
        ConstraintLayout contentLayout = rootView.findViewById(id);
        if (contentLayout != null) {

            id = ViewIds.listContainer;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer != null) {

                id = ViewIds.sliderLimit;
                SliderLimitSelectorView sliderLimit = rootView.findViewById(id);
                if (sliderLimit != null) {

                    id = ViewIds.amountLabel;
                    AmountLabel amountLabel = rootView.findViewById(id);
                    if (amountLabel != null) {

                        id = ViewIds.actionButton;
                        MaterialButton actionButton = rootView.findViewById(id);
                        if (actionButton != null) {

                            id = ViewIds.headerIcon;
                            // Requires an AppCompatImageView or a subclass at ViewIds.headerIcon;
                            // a view of another type fails the implicit cast.
                            AppCompatImageView iconView = rootView.findViewById(id);
                            if (iconView != null) {

                                id = ViewIds.scrollView;
                                ScrollView scrollView = rootView.findViewById(id);
                                if (scrollView != null) {

                                    id = ViewIds.settingsSwitch;
                                    // Looked up as SwitchCompat; SwitchMaterial extends
                                    // SwitchCompat, so a SwitchMaterial at this id also satisfies
                                    // the cast.
                                    SwitchCompat switchControl = rootView.findViewById(id);
                                    if (switchControl != null) {

                                        id = ViewIds.switchLabel;
                                        TextView requiringText = rootView.findViewById(id);
                                        if (requiringText != null) {

                                            id = ViewIds.limitText;
                                            // The view under ViewIds.limitText is held as
                                            // titleRemittanceText, and the one under ViewIds.title
                                            // becomes titleText.
                                            TextView titleRemittanceText = rootView.findViewById(id);
                                            if (titleRemittanceText != null) {

                                                id = ViewIds.title;
                                                TextView titleText = rootView.findViewById(id);
                                                if (titleText != null) {

                                                    id = ViewIds.subtitle;
                                                    TextView subtitleText = rootView.findViewById(id);
                                                    if (subtitleText != null) {

                                                        // The cast requires the layout's root to be a
                                                        // ConstraintLayout, separate from the nested
                                                        // contentLayout.
                                                        return new SwitchSettingsBinding((ConstraintLayout) rootView,
                                                                contentLayout, listContainer, sliderLimit,
                                                                amountLabel, actionButton, iconView, scrollView,
                                                                switchControl, requiringText, titleRemittanceText,
                                                                titleText, subtitleText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message uses the readable resource name of
        // that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
