/*
 * Finds the dialog's views and keeps the data-binding rebind cycle going while binding nothing. A
 * static id-to-slot table tells mapBindings where each view lands in the bindings array. The
 * private constructor hands those slots to the base class and calls invalidateAll, and
 * executeBindings then only clears the dirty flag.
 */
package changepin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

/**
 * The binding of dialog_change_pin_info, as the data-binding compiler would generate it: the
 * views found by id, no variables and no expressions.
 */
public class DialogChangePinInfoBindingImpl extends DialogChangePinInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the private constructor reads from bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.exitButton, 1);
        sViewsWithIds.put(R.id.tvTitulo, 2);
        sViewsWithIds.put(R.id.tvTexto, 3);
        sViewsWithIds.put(R.id.firstButton, 4);
        sViewsWithIds.put(R.id.botoneraNotNow, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to one bit.
     */
    private long mDirtyFlags = -1;

    public DialogChangePinInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in 0 and the five views with ids. Add one when a put is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogChangePinInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order, so the indexes read 5, 1, 4, 3, 2
        // rather than ascending.
        super(bindingComponent, root, 0, (View) bindings[5], (View) bindings[1], (Button) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, running the bindings only clears the flag, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
