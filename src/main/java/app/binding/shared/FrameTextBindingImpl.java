/*
 * Concrete data binding for the single text layout, whose root is a FrameLayout. It maps the root
 * and one text view, and hands the text view to SingleTextBinding as titleText. Nothing in the
 * layout is bound to data, so it keeps only a pending flag: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class FrameTextBindingImpl extends SingleTextBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // frame_text goes to slot 1. Slot 0 is the root FrameLayout, hence the array size of 2
        // below.
        viewsWithIds.put(ViewIds.frame_text, 1);
    }

    public final FrameLayout frameLayout;

    public FrameTextBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 2, includes, viewsWithIds));
    }

    public FrameTextBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0, (TextView) bindings[1]);
        frameLayout = (FrameLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag records this binding on it.
        frameLayout.setTag(null);
        setRootTag(_root);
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
        // Called outside the lock. requestRebind schedules executeBindings, which here only resets
        // the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Starts nonzero, so hasPendingBindings() returns true until executeBindings() clears it.
     */
    public long dirtyFlags = -1L;

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
