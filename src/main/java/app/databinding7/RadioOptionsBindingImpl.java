package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.payment3.PaymentFormViewModel;

import cp.BindingClickListener;

import to.ViewIds;

public class RadioOptionsBindingImpl extends RadioOptionsBinding implements BindingClickListener.BindingClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps view ids to slots 3 to 5 of the array the constructor reads. Slots 0 to 2 are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public final CoordinatorLayout coordinator;
    public final View.OnClickListener optionOneClickListener;
    public final View.OnClickListener optionTwoClickListener;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(ViewIds.K, 3);
        VIEWS_WITH_IDS.put(ViewIds.L, 4);
        VIEWS_WITH_IDS.put(ViewIds.k, 5);
    }

    public RadioOptionsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // 6 is the slot count, matching indexes 0 to 5 read by the array constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a flag raised while the views are
            // updated stays set for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 2, set by invalidateAll(), attaches the listeners. viewModel needs no flag because onClick
        // reads it at click time.
        if ((j & 2) != 0) {
            // The listener names are crossed against their ids. optionOne gets id 1 and calls
            // switchToCard, and optionTwo gets id 2 and calls switchToAccount.
            this.optionOne.setOnClickListener(this.optionTwoClickListener);
            this.optionTwo.setOnClickListener(this.optionOneClickListener);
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
            // Assigns rather than ORs, so any pending bits, including the constructor's -1, become
            // exactly 2.
            this.dirtyFlags =2L;
        }

        requestRebind();

    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always returns false, whatever slot or value is given.
        return false;
    }

    // The id is the one given to the BindingClickListener that fired: 1 for the first option, 2 for the second.
    @Override
    public final void onClick(int i, View view) {
        PaymentFormViewModel paymentFormViewModel;

        // Any id other than 1 or 2, or a null viewModel, makes the click do nothing.
        if (i != 1) {
            if (i == 2 && (paymentFormViewModel = this.viewModel) != null) {
                paymentFormViewModel.switchToAccount();
                return;
            }
            return;
        }
        PaymentFormViewModel paymentFormViewModel2 = this.viewModel;
        if (paymentFormViewModel2 != null) {
            paymentFormViewModel2.switchToCard();
        }
    }

    public RadioOptionsBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[5], (RadioButton) objArr[1], (RadioButton) objArr[2], (LinearLayout) objArr[3], (RadioGroup) objArr[4]);
        // Starts with every bit set. invalidateAll() at the end of this constructor narrows it to 2.
        this.dirtyFlags = -1;
        this.coordinator = (CoordinatorLayout) objArr[0];
        this.coordinator.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll() so that a executeBindings() run from within invalidateAll() finds both listeners set rather
        // than null.
        this.optionOneClickListener = new BindingClickListener(this, 2);
        this.optionTwoClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
