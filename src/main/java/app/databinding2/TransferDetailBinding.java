/*
 * Binds the transfer screen to an InternalTransferViewModel. Its one binding step attaches a click
 * listener to the submit button, and a click calls checkCommission on the view model current at
 * that moment. mDirtyFlags holds bit 1 for a view model change and bit 2 for a full invalidation,
 * and executeBindings acts only on bit 2. The layout has no included layouts and no observed
 * fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.actions.InternalTransferViewModel;
import app.listeners.IndexedClickListener;
import app.theme.BR;
import app.theme.NavigationTarget;
import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class TransferDetailBinding extends TransferScreenBinding implements IndexedClickListener.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 2 to 18; slot 0 is the root and slot 1 is the submit button, both
     * found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model was set and bit 2 comes from invalidateAll. executeBindings reads
     * and clears both under the lock.
     */
    public long mDirtyFlags;

    /**
     * Click callback with id 1; it is attached to submitButton and leads to onItemClick.
     */
    public final View.OnClickListener mCallback1;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(NavigationTarget.scrollView, 2);
        sparseIntArray.put(NavigationTarget.transferCard, 3);
        sparseIntArray.put(NavigationTarget.transferFirstLabel, 4);
        sparseIntArray.put(NavigationTarget.transferThirdAmount, 5);
        sparseIntArray.put(NavigationTarget.transferAccountView, 6);
        sparseIntArray.put(NavigationTarget.transferSecondLabel, 7);
        sparseIntArray.put(NavigationTarget.transferSecondLayout, 8);
        sparseIntArray.put(NavigationTarget.transferSecondText, 9);
        sparseIntArray.put(NavigationTarget.transferThirdText, 10);
        sparseIntArray.put(NavigationTarget.transferIcon, 11);
        sparseIntArray.put(NavigationTarget.transferFirstLayout, 12);
        sparseIntArray.put(NavigationTarget.transferThirdLabel, 13);
        sparseIntArray.put(NavigationTarget.transferFirstAmount, 14);
        sparseIntArray.put(NavigationTarget.transferThirdLayout, 15);
        sparseIntArray.put(NavigationTarget.transferFourthLabel, 16);
        sparseIntArray.put(NavigationTarget.transferSecondAmount, 17);
        sparseIntArray.put(NavigationTarget.transferFirstText, 18);
    }

    public TransferDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The slot array has 19 entries, indices 0 to 18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(InternalTransferViewModel internalTransferViewModel) {
        this.mViewModel = internalTransferViewModel;
        synchronized (this) {
            // No view reads the view model, so bit 1 leads to a rebind pass with no view updates;
            // the click callback reads mViewModel when clicked.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel;
        InternalTransferViewModel internalTransferViewModel = this.mViewModel;
        if (internalTransferViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            internalTransferViewModel.checkCommission();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so no field change can call for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after setViewModel alone, dirtyFlags is 1 and 1 & 2 = 0, so nothing is done;
        // after invalidateAll the listener is attached.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public TransferDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order: 1 submit button, 11 icon, 12, 8 and 15 layouts, 14, 17 and 5 amount labels,
        // 6 account view, 2 scroll view, 3 card, then the texts in slots 7, 18, 13, 9, 16, 4 and
        // 10.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1], (ImageView) objArr[11], (LinearLayout) objArr[12], (AmountLabel) objArr[14], (DoubleAccountView) objArr[6], (LinearLayout) objArr[8], (NestedScrollView) objArr[2], (LinearLayout) objArr[15], (AmountLabel) objArr[17], (AmountLabel) objArr[5], (MaterialCardView) objArr[3], (MaterialTextView) objArr[7], (MaterialTextView) objArr[18], (MaterialTextView) objArr[13], (MaterialTextView) objArr[9], (MaterialTextView) objArr[16], (MaterialTextView) objArr[4], (MaterialTextView) objArr[10]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll schedules the first executeBindings, which attaches it.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /** The layout's one variable, the view model (BR.viewModel), as ViewDataBinding sets it by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((app.actions.InternalTransferViewModel) variable);
            return true;
        }
        // Any other id returns false, meaning this layout has no such variable.
        return false;
    }
}
