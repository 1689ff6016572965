/*
 * Base binding for the step slider layout. It stores the main button, four MaterialTextViews, the
 * StepSlider and two TextViews that a subclass passes in, and offers inflate helpers for
 * LayoutIds.step_slider. inflate adds the default component and forwards to inflateInternal, which
 * inflates through ViewDataBinding and casts the result.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.stepSlider.StepSlider;
import com.google.android.material.textview.MaterialTextView;
import resources.LayoutIds;

public abstract class StepSliderBaseBinding extends ViewDataBinding {

    public final MainButtonView mainButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView valueText;
    public final MaterialTextView captionText;
    public final StepSlider stepSlider;
    public final TextView maxText;
    public final TextView minText;

    /**
     * Some parameter names differ from the fields they fill: totalAmount goes to valueText,
     * totalInput to captionText, maxMonths to maxText and minMonths to minText. The four
     * MaterialTextViews share one type, so a reordered argument in the subclass would compile and
     * wire the wrong view.
     */
    public StepSliderBaseBinding(Object bindingComponent, View rootView, int sourceId,
            MainButtonView mainButton, MaterialTextView title, MaterialTextView subtitle,
            MaterialTextView totalAmount, MaterialTextView totalInput, StepSlider stepSlider,
            TextView maxMonths, TextView minMonths) {
        // Runs before the final fields are assigned, as Java requires.
        super(bindingComponent, rootView, sourceId);
        this.mainButton = mainButton;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.valueText = totalAmount;
        this.captionText = totalInput;
        this.stepSlider = stepSlider;
        this.maxText = maxMonths;
        this.minText = minMonths;
    }

    public static StepSliderBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StepSliderBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding built for LayoutIds.step_slider extends this type;
        // otherwise it throws ClassCastException.
        return (StepSliderBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.step_slider, parent, attachToParent, bindingComponent);
    }
}
