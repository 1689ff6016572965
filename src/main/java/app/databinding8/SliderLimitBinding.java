/*
 * Holds the views of a slider limit layout. bind finds eight required children under a
 * ConstraintLayout root, checks each for null, and stores them with the root in public final
 * fields; getRoot returns that root. Each lookup sets id before searching, so a failed lookup
 * breaks out of the labelled block with that id still set. The id then becomes a resource name in
 * a NullPointerException. Lookups run in a fixed order: the min, max and apply buttons, the amount
 * label, the range group, the selector, the range, and the value text.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.teldelix.widgets.components.labels.AmountLabel;
import com.teldelix.widgets.components.slider.SliderLimitRange;
import com.teldelix.widgets.components.slider.SliderLimitSelectorView;
import com.google.android.material.button.MaterialButton;

import app.base.ViewIds;

/**
 * A plain holder of view references with no rebind cycle. Callers pass an already inflated root to
 * bind.
 */
public final class SliderLimitBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton minButton;
    @NonNull
    public final MaterialButton maxButton;
    @NonNull
    public final MaterialButton applyButton;
    @NonNull
    public final AmountLabel amountLabel;
    /**
     * A ConstraintLayout helper. Its visibility applies to every view it references.
     */
    @NonNull
    public final Group rangeGroup;
    @NonNull
    public final SliderLimitSelectorView sliderSelector;
    @NonNull
    public final SliderLimitRange sliderRange;
    @NonNull
    public final TextView valueText;

    /**
     * Stores the values as given. The null checks happen in bind, before the constructor runs.
     */
    public SliderLimitBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton minButton
            , @NonNull MaterialButton maxButton, @NonNull MaterialButton applyButton
            , @NonNull AmountLabel amountLabel, @NonNull Group rangeGroup
            , @NonNull SliderLimitSelectorView sliderSelector, @NonNull SliderLimitRange sliderRange
            , @NonNull TextView valueText) {
        this.rootView = rootView;
        this.minButton = minButton;
        this.maxButton = maxButton;
        this.applyButton = applyButton;
        this.amountLabel = amountLabel;
        this.rangeGroup = rangeGroup;
        this.sliderSelector = sliderSelector;
        this.sliderRange = sliderRange;
        this.valueText = valueText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliderLimitBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found ends in the exception below.
        int id;
        // Breaking out of this block skips the return and falls through to the exception that
        // names the missing id.
        missingId:
        {
            id = ViewIds.min_button;
            // A view with this id but another class throws a ClassCastException here, not the
            // missing-view exception.
            MaterialButton minButton = (MaterialButton) rootView.findViewById(id);
            if (minButton == null) {
                break missingId;
            }

            id = ViewIds.max_button;
            MaterialButton maxButton = (MaterialButton) rootView.findViewById(id);
            if (maxButton == null) {
                break missingId;
            }

            id = ViewIds.apply_button;
            MaterialButton applyButton = (MaterialButton) rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }

            id = ViewIds.amount_label;
            AmountLabel amountLabel = (AmountLabel) rootView.findViewById(id);
            if (amountLabel == null) {
                break missingId;
            }

            id = ViewIds.range_group;
            // The Group is a View in the tree, so it is found by findViewById like the other
            // views.
            Group rangeGroup = (Group) rootView.findViewById(id);
            if (rangeGroup == null) {
                break missingId;
            }

            id = ViewIds.slider_selector;
            SliderLimitSelectorView sliderSelector = (SliderLimitSelectorView) rootView.findViewById(id);
            if (sliderSelector == null) {
                break missingId;
            }

            id = ViewIds.slider_range;
            SliderLimitRange sliderRange = (SliderLimitRange) rootView.findViewById(id);
            if (sliderRange == null) {
                break missingId;
            }

            id = ViewIds.value_text;
            TextView valueText = (TextView) rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a root of another type throws a
            // ClassCastException.
            return new SliderLimitBinding((ConstraintLayout) rootView, minButton, maxButton,
                    applyButton, amountLabel, rangeGroup, sliderSelector, sliderRange, valueText);
        }
        // id holds the last id assigned, which is the one that failed. For example, if
        // slider_selector is absent, the message names slider_selector.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
