/*
 * Maps the nine views of the input form into the base class handles and has nothing to bind: no
 * variables, listeners or observed fields. invalidateAll() marks a pass as pending, and
 * executeBindings() only clears that mark.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.button.MaterialButton;

import to.ViewIds;

public class InputFormBindingImpl extends InputFormBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout root;

    public long dirtyFlags;

    static {
        INCLUDES = null;

        VIEWS_WITH_IDS = new SparseIntArray();
        // Every non-root view is found by id, at slots 1 to 8; only the root comes from slot 0.
        VIEWS_WITH_IDS.put(ViewIds.N, 1);
        VIEWS_WITH_IDS.put(ViewIds.r, 2);
        VIEWS_WITH_IDS.put(ViewIds.W, 3);
        VIEWS_WITH_IDS.put(ViewIds.U, 4);
        VIEWS_WITH_IDS.put(ViewIds.V, 5);
        VIEWS_WITH_IDS.put(ViewIds.O, 6);
        VIEWS_WITH_IDS.put(ViewIds.T, 7);
        VIEWS_WITH_IDS.put(ViewIds.e, 8);
    }

    public InputFormBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: the root plus the eight id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 where the other bindings use 2. Since executeBindings() tests no bit, this only keeps
            // hasPendingBindings() true until a pass.
            this.dirtyFlags =1L;
        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public InputFormBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order differs from argument order. The button is slot 8, the footer view slot 1,
        // the inputs slots 6 and 7, and the kept infoText slot 5. The footer is bound only when
        // slot 1 was found.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[8], (ImageView) objArr[2], (objArr[1] != null ? ToolbarBinding.bind((View) objArr[1]) : null), (Input) objArr[6], (Input) objArr[7], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3]);
        this.dirtyFlags = -1;
        // No other view's tag is cleared here, since all of them are mapped by id.
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
