/*
 * Binds an inflated layout to the view fields of SeekBarEditBinding without evaluating any data
 * expressions. The one-argument constructor has mapBindings collect five views into an array: the
 * root goes in slot 0, and each view listed in sViewsWithIds goes in its mapped slot. The
 * three-argument constructor then casts those slots into the superclass's parameters. mDirtyFlags
 * holds the rebind state: invalidateAll sets it and schedules a pass, hasPendingBindings reports
 * it, and executeBindings only clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText;

import app.R;

public class ActionButtonBindingImpl extends SeekBarEditBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, and the 5
     * passed to mapBindings must stay one above the highest slot, 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.o5, 1);
        sViewsWithIds.put(R.id.M6, 2);
        sViewsWithIds.put(R.id.M8, 3);
        sViewsWithIds.put(R.id.V, 4);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending. It is read and written only
     * under this object's lock.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public ActionButtonBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 5, sIncludes, sViewsWithIds));
    }

    public ActionButtonBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The argument order is not the slot order: the MainButtonView comes from slot 4 and the
        // seek bar edit from slot 1.
        super(bindable, root, 0, (MainButtonView) bindings[4],
                (CircleSeekBarEditText) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]
                );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings matched the root by. setRootTag then stores this binding
        // on the root view.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings. This runs after the flag is set, so
        // the pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
