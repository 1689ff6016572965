/*
 * Concrete binding for the two text layout. mapBindings places the root in slot 0 and the heading
 * and description texts in slots 1 and 2. The constructor passes these to TwoTextBinding, which
 * keeps the root and the description text. The layout binds no data, so the class only manages a
 * pending flag, set by invalidateAll and cleared by executeBindings.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class TwoTextBindingImpl extends TwoTextBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.heading_text, 1);
        viewsWithIds.put(ViewIds.description_text, 2);
    }

    public TwoTextBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The array size is 3: the root plus the two text views.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 3, includes, viewsWithIds));
    }

    public TwoTextBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 (heading_text) goes in as the title, and slot 2 (description_text) ends up as the
        // textView field.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(_root);
        // Overwrites the -1 from the field initializer with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings, which only
        // resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Nonzero initially, so hasPendingBindings() reports true until executeBindings() runs.
     */
    public long dirtyFlags = -1L;

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
