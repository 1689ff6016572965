/*
 * Binds the confirmation screen to an InstalmentViewModel. Its one binding step attaches a click
 * listener to the confirm button, and a click calls onConfirmClicked on the view model current at
 * that moment. mDirtyFlags holds bit 1 for a view model change and bit 2 for a full invalidation,
 * and executeBindings acts only on bit 2. The layout has no included layouts and no observed
 * fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.internaltransfer2.InstalmentViewModel;
import app.listeners.IndexedClickListener;
import app.theme.BR;
import app.theme.NavigationTarget;
import com.braroto.sendmoney_internaltransfer.presentation.widgets.InstalmentSelectorView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class ConfirmationDetailBinding extends ConfirmationScreenBinding implements IndexedClickListener.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 2 to 18; slot 0 is the root and slot 1 is the confirm button, both
     * found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model was set and bit 2 comes from invalidateAll. executeBindings reads
     * and clears both under the lock.
     */
    public long mDirtyFlags;

    /**
     * Click callback with id 1; it is attached to confirmButton and leads to onItemClick.
     */
    public final View.OnClickListener mCallback1;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(NavigationTarget.confirmationText, 2);
        sparseIntArray.put(NavigationTarget.confirmationDetailsLayout, 3);
        sparseIntArray.put(NavigationTarget.confirmationFirstCard, 4);
        sparseIntArray.put(NavigationTarget.confirmationFirstIcon, 5);
        sparseIntArray.put(NavigationTarget.confirmationFirstLabel, 6);
        sparseIntArray.put(NavigationTarget.confirmationInstalmentSelector, 7);
        sparseIntArray.put(NavigationTarget.confirmationSecondLabel, 8);
        sparseIntArray.put(NavigationTarget.confirmationAmountLabel, 9);
        sparseIntArray.put(NavigationTarget.confirmationRootLayout, 10);
        sparseIntArray.put(NavigationTarget.confirmationView, 11);
        sparseIntArray.put(NavigationTarget.detailText, 12);
        sparseIntArray.put(NavigationTarget.confirmationThirdIcon, 13);
        sparseIntArray.put(NavigationTarget.confirmationSecondCard, 14);
        sparseIntArray.put(NavigationTarget.confirmationSecondIcon, 15);
        sparseIntArray.put(NavigationTarget.confirmationSubtitleText, 16);
        sparseIntArray.put(NavigationTarget.confirmationTitleText, 17);
        sparseIntArray.put(NavigationTarget.confirmationThirdLabel, 18);
    }

    public ConfirmationDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // The slot array has 19 entries, indices 0 to 18.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings checks, so this is what attaches the click
            // listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(InstalmentViewModel instalmentViewModel) {
        this.mViewModel = instalmentViewModel;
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
        InstalmentViewModel instalmentViewModel = this.mViewModel;
        if (instalmentViewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            instalmentViewModel.onConfirmClicked();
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
        // Example: after setViewModel alone, dirtyFlags is 1 and 1 & 2 = 0, so the listener is not
        // re-attached; after invalidateAll it is.
        if ((dirtyFlags & 2) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public ConfirmationDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order: 1 confirm button, 4 and 14 cards, 10 root layout, 2 text, 13, 5 and 15
        // icons, 3 details layout, 18, 17, 12, 8, 6 and 16 texts, 9 amount label, 7 instalment
        // selector, 11 view.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[1], (MaterialCardView) objArr[4], (MaterialCardView) objArr[14], (ConstraintLayout) objArr[10], (TextView) objArr[2], (ImageView) objArr[13], (ImageView) objArr[5], (ImageView) objArr[15], (LinearLayout) objArr[3], (MaterialTextView) objArr[18], (MaterialTextView) objArr[17], (MaterialTextView) objArr[12], (MaterialTextView) objArr[8], (MaterialTextView) objArr[6], (MaterialTextView) objArr[16], (AmountLabel) objArr[9], (InstalmentSelectorView) objArr[7], (View) objArr[11]);
        // All bits stay set until invalidateAll below replaces them with 2.
        this.mDirtyFlags = -1L;
        this.confirmButton.setTag(null);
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
            setViewModel((app.internaltransfer2.InstalmentViewModel) variable);
            return true;
        }
        // Any other id returns false, meaning this layout has no such variable.
        return false;
    }
}
