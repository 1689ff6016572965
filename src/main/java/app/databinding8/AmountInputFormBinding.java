/*
 * Binds the amount-input form layout. mapBindings walks rootView into a 7-slot array, with viewIds
 * placing six view ids in slots 1 to 6 and slot 0 read as the root ConstraintLayout. The array
 * constructor casts those slots into AmountInputBaseBinding's fields. With no variables or
 * observed fields, rebinding only changes dirtyFlags under this object's lock: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings checks for
 * non-zero.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;
import resources.ViewIds;

public class AmountInputFormBinding extends AmountInputBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * The initial -1 marks every bit as pending until the constructor's invalidateAll replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    public AmountInputFormBinding(DataBindingComponent component, View rootView) {
        // The size 7 is one more than 6, the highest slot that viewIds assigns.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 7, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The rebind is requested after the synchronized block ends, so this binding's monitor is
        // not held while the request is made.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings first runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No fields are observed, so nothing here can mark the binding dirty.
        return false;
    }

    public AmountInputFormBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // Arguments are matched by position. For example, ViewIds.amountInput maps to slot 4,
        // which becomes amountInput, and ViewIds.titleText maps to slot 2, which feeds the last
        // TextView parameter, titleView. A slot that holds a different view type throws
        // ClassCastException here.
        super(component, rootView, 0,
                (MaterialButton) objectArray[6],
                (InputAmountCurrencyView) objectArray[4],
                (ImageView) objectArray[3],
                (NestedScrollView) objectArray[1],
                (TextView) objectArray[5],
                (TextView) objectArray[2]
        );
        rootLayout = (ConstraintLayout) objectArray[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Called last, once every field is set, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    static {
        // Filled when the class loads. Each id's number is its array slot in the constructor.
        viewIds.put(ViewIds.amountScroll, 1);
        viewIds.put(ViewIds.titleText, 2);
        viewIds.put(ViewIds.amountIcon, 3);
        viewIds.put(ViewIds.amountInput, 4);
        viewIds.put(ViewIds.amountLabel, 5);
        viewIds.put(ViewIds.submitButton, 6);
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
