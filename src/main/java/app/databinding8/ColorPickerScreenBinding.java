/*
 * Binds the color picker screen layout. mapBindings fills a 13-slot array from rootView, with
 * viewIds placing twelve view ids in slots 1 to 12 and slot 0 cast to the root FrameLayout. The
 * array constructor passes the slots by position to ColorPickerBaseBinding. The layout binds no
 * variables and observes no fields, so rebinding only touches dirtyFlags under this object's
 * monitor: invalidateAll sets it to 1 and requests a rebind, executeBindings sets it to 0, and
 * hasPendingBindings reports non-zero.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.colorPicker.ColorPicker;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;
import resources.ViewIds;

public class ColorPickerScreenBinding extends ColorPickerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    /**
     * Starts at -1, every bit set, so the binding is pending from the moment the field is
     * initialised.
     */
    public long dirtyFlags = -1L;

    public ColorPickerScreenBinding(DataBindingComponent component, View rootView) {
        // Sized 13: slots 1 to 12 from viewIds plus the root in slot 0.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 13, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only flag this binding uses; executeBindings clears it.
            dirtyFlags = 1L;
        }
        // requestRebind() runs after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, this only marks the bindings as done.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until executeBindings runs at least once.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so a field change never schedules a rebind.
        return false;
    }

    public ColorPickerScreenBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // Slots follow viewIds. For example, ViewIds.colorOptionTop is at 7 and
        // ViewIds.colorOptionBottom is at 8, so they become topRadioButton and bottomRadioButton.
        // Swapping the two entries in the table without swapping these casts would exchange the
        // buttons silently, because both are RadioButtons.
        super(component, rootView, 0,
                (MainButtonView) objectArray[12],
                (RadioGroup) objectArray[6],
                (RadioButton) objectArray[7],
                (RadioButton) objectArray[8],
                (ImageView) objectArray[3],
                (LinearLayout) objectArray[11],
                (RelativeLayout) objectArray[1],
                (ColorPicker) objectArray[10],
                (NestedScrollView) objectArray[2],
                (TextView) objectArray[9],
                (MaterialTextView) objectArray[5],
                (MaterialTextView) objectArray[4]
        );
        // Slot 0 holds the root view, which is a FrameLayout in this layout, unlike the
        // ConstraintLayout roots used elsewhere.
        rootLayout = (FrameLayout) objectArray[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Runs after setRootTag, so the first rebind is requested only once the binding is
        // registered on its root view.
        invalidateAll();
    }

    static {
        // Filled at class load. The number in each put is the array slot that the constructor
        // reads.
        viewIds.put(ViewIds.pickerHeader, 1);
        viewIds.put(ViewIds.pickerScroll, 2);
        viewIds.put(ViewIds.iconImage, 3);
        viewIds.put(ViewIds.titleText, 4);
        viewIds.put(ViewIds.subtitleText, 5);
        viewIds.put(ViewIds.colorOptions, 6);
        viewIds.put(ViewIds.colorOptionTop, 7);
        viewIds.put(ViewIds.colorOptionBottom, 8);
        viewIds.put(ViewIds.pickerTitle, 9);
        viewIds.put(ViewIds.colorPicker, 10);
        viewIds.put(ViewIds.containerLayout, 11);
        viewIds.put(ViewIds.confirmButton, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
