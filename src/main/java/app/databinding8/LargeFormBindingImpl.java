/*
 * Connects a 22-view layout to the fields of BankSliderBinding without evaluating any expressions.
 * The one-argument constructor collects the views through mapBindings, which puts the root in slot
 * 0 and each view listed in sViewsWithIds in its mapped slot. The three-argument constructor casts
 * those slots into the superclass's parameter order. The dirty-flag methods keep only the
 * bookkeeping ViewDataBinding needs: invalidateAll sets a flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.teldelix.widgets.components.slider.SliderLimitRange;
import com.google.android.material.button.MaterialButton;

import app.R;

public class LargeFormBindingImpl extends BankSliderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-one ids fill slots 1 through 21. The slot numbers must stay in step with the casts in
     * the constructor and with the 22 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.o1, 1);
        sViewsWithIds.put(R.id.B3, 2);
        sViewsWithIds.put(R.id.M3, 3);
        sViewsWithIds.put(R.id.A1, 4);
        sViewsWithIds.put(R.id.k8, 5);
        sViewsWithIds.put(R.id.l8, 6);
        sViewsWithIds.put(R.id.m8, 7);
        sViewsWithIds.put(R.id.n8, 8);
        sViewsWithIds.put(R.id.z5, 9);
        sViewsWithIds.put(R.id.g3, 10);
        sViewsWithIds.put(R.id.K3, 11);
        sViewsWithIds.put(R.id.a8, 12);
        sViewsWithIds.put(R.id.f3, 13);
        sViewsWithIds.put(R.id.Z7, 14);
        sViewsWithIds.put(R.id.X7, 15);
        sViewsWithIds.put(R.id.Y7, 16);
        sViewsWithIds.put(R.id.i8, 17);
        sViewsWithIds.put(R.id.U3, 18);
        sViewsWithIds.put(R.id.T3, 19);
        sViewsWithIds.put(R.id.i2, 20);
        sViewsWithIds.put(R.id.V, 21);
    }

    /**
     * Every bit is set at construction, so hasPendingBindings is true until the first
     * executeBindings. Guarded by this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public LargeFormBindingImpl(DataBindingComponent bindable, View root) {
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 22, sIncludes, sViewsWithIds));
    }

    public LargeFormBindingImpl(DataBindingComponent bindable, View root, Object[] bindings) {
        // The superclass takes the slots out of numeric order, for example the MaterialButton from
        // slot 21 and the ConstraintLayout from slot 1. If a mapped id points at a view of another
        // type, the cast fails with ClassCastException.
        super(bindable, root, 0, (MaterialButton) bindings[21],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[20],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[10],
                (IconBankView) bindings[2],
                (ImageView) bindings[11],
                (ImageView) bindings[3],
                (TextView) bindings[19],
                (RecyclerView) bindings[18],
                (SliderLimitRange) bindings[9],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[17],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8]
                );

        rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag the mapper matched the root by. setRootTag then links the root view back
        // to this binding.
        rootLayout.setTag(null);

        setRootTag(root);
        // Called last, so every view is assigned before the first rebind is scheduled.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending. This class uses only bit 0.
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
            // Nothing is bound from data, so a pass just marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
