/*
 * Binds a four-slot layout to RecyclerBindingBase with no expressions. mapBindings puts the root
 * in slot 0 and the three views listed in sViewsWithIds in slots 1 to 3. The constructor passes
 * slots 2, 3 and 1, in that order, to the base class, keeps slot 0 as rootLayout, and schedules a
 * first rebind. mDirtyFlags is guarded by the object lock, records whether a rebind is pending,
 * and is cleared by executeBindings.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class RecyclerLayoutBindingImpl extends RecyclerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the casts in the constructor and stay below the 4 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.C7, 1);
        sViewsWithIds.put(R.id.s3, 2);
        sViewsWithIds.put(R.id.Q4, 3);
    }

    /**
     * Every bit set at first, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public RecyclerLayoutBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerLayoutBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        super(bindable, root, 0, (ImageView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[1]
                );

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then attaches this binding to the root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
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
