/*
 * Implements the action-card binding. The constructor maps the inflated views, builds one click
 * listener and calls invalidateAll(), which marks bit 2 and schedules a pass. executeBindings()
 * takes and clears the dirty bits under the lock and, on bit 2, attaches the listener to
 * actionButton. A click reaches onClick, which reads viewModel at that moment and calls
 * emitFirstState() when a model is set. setViewModel() stores the model and marks bit 1, and
 * setVariable() routes the layout variable there.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.payment3.CommissionViewModel;

import com.google.android.material.button.MaterialButton;

import cp.BindingClickListener;

import to.BindingFlags;
import to.ViewIds;

public class ActionCardBindingImpl extends ActionCardBinding implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots in the array mapBindings() returns. Slot 0 holds the root and slot 1
     * the tagged button, so these entries start at 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public final View.OnClickListener clickListener;
    public final ConstraintLayout root;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(ViewIds.N, 2);
        VIEWS_WITH_IDS.put(ViewIds.n, 3);
        VIEWS_WITH_IDS.put(ViewIds.P, 4);
    }

    public ActionCardBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 5 is the size of the view array: the root, the button and the three id-mapped views at
        // slots 2 to 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and zeroing the flags together under the lock means a bit set while the pass
        // runs is kept for the next pass and not lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2 from invalidateAll() attaches the listener. Bit 1 from setViewModel triggers nothing
        // here.
        if ((j & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
            return;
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
            this.dirtyFlags =2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setViewModel(CommissionViewModel commissionViewModel) {
        this.viewModel = commissionViewModel;
        synchronized (this) {

            // executeBindings() has no step for bit 1. A new model takes effect on the next click, since onClick
            // reads viewModel then.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingFlags.b);
        // The scheduled pass finds only bit 1 and so changes no view.
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        CommissionViewModel commissionViewModel = this.viewModel;
        boolean z = commissionViewModel != null;
        if (z) {
            commissionViewModel.emitFirstState();
        }
    }

    public ActionCardBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The included footer is bound only when its view was found at slot 2; otherwise
        // footerLayout is null.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1], (ImageView) objArr[3], objArr[2] != null ? ToolbarBinding.bind((View) objArr[2]) : null, (TextView) objArr[4]);
        // -1 marks every bit dirty until invalidateAll() at the end of the constructor replaces it
        // with 2.
        this.dirtyFlags = -1;
        // Clears the marker tag the layout put on the button once mapping is done, which leaves
        // the view's tag free.
        this.actionButton.setTag(null);
        this.root = (ConstraintLayout) objArr[0];
        this.root.setTag(null);
        setRootTag(view);
        // The 1 is the id passed back to onClick; with only one listener, onClick does not look at
        // it.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /** The layout's one variable is the view model, under the id setViewModel notifies. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingFlags.b == variableId) {
            setViewModel((CommissionViewModel) variable);
            return true;
        }
        return false;
    }
}
