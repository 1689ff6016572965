/*
 * Binds a ten-slot form layout to InputBinding without evaluating any data. mapBindings puts the
 * FrameLayout root in slot 0 and the nine views listed in sViewsWithIds in slots 1 to 9. The
 * three-argument constructor casts them into the order InputBinding expects, starting with the
 * MainButtonView from slot 9. After clearing the root's tag and attaching the binding to it, the
 * constructor schedules a first pass. executeBindings only resets mDirtyFlags, which
 * hasPendingBindings checks under the same lock.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.R;

public class ScrollFormBindingImpl extends InputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets one slot from 1 to 9. Adding a view means adding a new slot, raising the 10
     * given to mapBindings, and adding a matching cast.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.M4, 1);
        sViewsWithIds.put(R.id.f5, 2);
        sViewsWithIds.put(R.id.Q2, 3);
        sViewsWithIds.put(R.id.C7, 4);
        sViewsWithIds.put(R.id.c7, 5);
        sViewsWithIds.put(R.id.P8, 6);
        sViewsWithIds.put(R.id.O8, 7);
        sViewsWithIds.put(R.id.X3, 8);
        sViewsWithIds.put(R.id.Y, 9);
    }

    /**
     * All bits set at first, so a new binding reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout rootLayout;

    public ScrollFormBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 10, sIncludes, sViewsWithIds));
    }

    public ScrollFormBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The text input pair comes from slots 7 and 6, with the edit text passed before its
        // layout.
        super(bindable, root, 0, (MainButtonView) bindings[9],
                (ImageView) bindings[3],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[1],
                (NestedScrollView) bindings[2],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6]
                );

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs after every view is assigned, because requestRebind can lead to executeBindings.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
