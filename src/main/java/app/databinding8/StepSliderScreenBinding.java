/*
 * Binds the step slider screen layout. mapBindings walks rootView into a 9-slot array, with
 * viewIds placing eight view ids in slots 1 to 8 and slot 0 cast to the root ConstraintLayout. The
 * array constructor passes the slots by position to StepSliderBaseBinding. No observed fields
 * exist, so the rebind cycle only moves dirtyFlags under this object's monitor: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests for
 * non-zero.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.stepSlider.StepSlider;
import com.google.android.material.textview.MaterialTextView;
import resources.ViewIds;

public class StepSliderScreenBinding extends StepSliderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public StepSliderScreenBinding(DataBindingComponent component, View rootView) {
        // The size 9 is slots 1 to 8 from viewIds plus root slot 0.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind() runs only after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so this only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            return dirtyFlags != 0L;
        }
    }

    /**
     * Returning false reports every variable id as not handled, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }

    public StepSliderScreenBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // Traced through viewIds: ViewIds.sliderValue at 3 goes to the totalAmount parameter and
        // ends up in valueText, and ViewIds.sliderCaption at 2 goes to totalInput and ends up in
        // captionText. ViewIds.maxLabel at 6 and ViewIds.minLabel at 7 become maxText and minText.
        super(component, rootView, 0,
                (MainButtonView) objectArray[8],
                (MaterialTextView) objectArray[4],
                (MaterialTextView) objectArray[1],
                (MaterialTextView) objectArray[3],
                (MaterialTextView) objectArray[2],
                (StepSlider) objectArray[5],
                (TextView) objectArray[6],
                (TextView) objectArray[7]
        );
        rootLayout = (ConstraintLayout) objectArray[0];
        // Clears the root layout's plain tag before setRootTag stores this binding on rootView.
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Called after every field is set, leaving a rebind requested.
        invalidateAll();
    }

    static {
        // Loaded once at class initialisation. Each number is the slot the constructor casts.
        viewIds.put(ViewIds.sliderSubtitle, 1);
        viewIds.put(ViewIds.sliderCaption, 2);
        viewIds.put(ViewIds.sliderValue, 3);
        viewIds.put(ViewIds.sliderTitle, 4);
        viewIds.put(ViewIds.stepSlider, 5);
        viewIds.put(ViewIds.maxLabel, 6);
        viewIds.put(ViewIds.minLabel, 7);
        viewIds.put(ViewIds.mainButton, 8);
    }
}
