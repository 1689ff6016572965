/*
 * Binds the amount input screen to an InternalTransferViewModel2. It enables the submit button
 * from the view model's calculate-enabled LiveData, sends submit clicks to validateExpressAmount
 * and sends text edits of the input to updateConcept. Each change is recorded as a bit in
 * mDirtyFlags under the binding's lock: 1 for the included form, 2 for the LiveData, 4 for the
 * view model and 8 for a full invalidation. executeBindings takes and clears those bits, then
 * applies only the steps they mark. The included form row binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package app.databinding2;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.InputBindingAdapter;
import app.internaltransfer2.InternalTransferViewModel2;
import app.listeners.IndexedClickListener;
import app.listeners.IndexedTextWatcher;
import app.databinding7.CardBindingBase;
import app.theme.BR;
import app.theme.NavigationTarget;
import layouts.LayoutIds;
import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

public class AmountInputDetailBinding extends AmountInputScreenBinding implements IndexedTextWatcher.TextEditListener, IndexedClickListener.ItemClickListener {

    /**
     * Declares nine binding slots, and places the included form row layout inside slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout view ids to slots 5 to 8; slots 0 to 3 are the views mapBindings finds by their
     * binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 is the included form, 2 is the calculate-enabled LiveData, 4 is the
     * view model and 8 comes from invalidateAll. executeBindings reads and clears them under the
     * same lock.
     */
    public long mDirtyFlags;

    public final RelativeLayout mboundView0;

    public final ConstraintLayout mboundView1;

    /**
     * Click callback with id 2. executeBindings attaches it to submitButton, and it calls back
     * into onItemClick.
     */
    public final View.OnClickListener mCallback2;

    /**
     * Text callback with id 1. executeBindings passes it to InputBindingAdapter.setTextWatcher
     * together with input.
     */
    public final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback3;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The form row layout is included at binding index 4, inside the view at index 1.
        includedLayouts.setIncludes(1, new String[]{"view_row_form"}, new int[]{4}, new int[]{LayoutIds.view_row_form});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(NavigationTarget.scrollView, 5);
        sparseIntArray.put(NavigationTarget.amountAccountView, 6);
        sparseIntArray.put(NavigationTarget.amountLayout, 7);
        sparseIntArray.put(NavigationTarget.amountCurrencyInput, 8);
    }

    public AmountInputDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 9-slot array from the view tree using sIncludes and sViewsWithIds;
        // the three-argument constructor casts those slots to views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 8 replaces any pending bits. Because both masks in
            // executeBindings (14 and 8) contain bit 8, every step is then redone.
            this.mDirtyFlags = 8L;
        }
        // The included form keeps its own pending state, so it must be invalidated separately.
        this.includedForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the included form binding and field 1 is the calculate-enabled LiveData
        // registered in executeBindings. Any other id reports no change.
        if (localFieldId == 0) {
            return updateFormState((CardBindingBase) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return updateEnabledState((LiveData) obj, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(InternalTransferViewModel2 internalTransferViewModel2) {
        this.mViewModel = internalTransferViewModel2;
        synchronized (this) {
            // Bit 4 makes executeBindings re-read getCalculateEnabled from the new view model. The
            // click and text callbacks read mViewModel only when they fire, so they need no
            // rebind.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }

    public final boolean updateFormState(CardBindingBase cardBindingBase, int fieldId) {
        // Only a change reported with BR.zeroIndex marks the form dirty. Other property ids return
        // false, so ViewDataBinding requests no rebind for them.
        if (fieldId != BR.zeroIndex) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean updateEnabledState(LiveData<Boolean> liveData, int fieldId) {
        // Same rule as updateFormState, but it sets bit 2 so that executeBindings re-reads the
        // LiveData value and updates the submit button's enabled state.
        if (fieldId != BR.zeroIndex) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean hasViewModel;
        InternalTransferViewModel2 internalTransferViewModel2 = this.mViewModel;
        if (internalTransferViewModel2 != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            internalTransferViewModel2.validateExpressAmount();
        }
    }

    @Override
    public final void onTextEdited(int sourceId, Editable editable) {
        boolean hasViewModel;
        InternalTransferViewModel2 internalTransferViewModel2 = this.mViewModel;
        if (internalTransferViewModel2 != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (!hasViewModel) {
            return;
        }
        // A null Editable is skipped; otherwise its text goes to updateConcept as a String. With
        // no view model, the edit is dropped by the return above.
        if (editable != null) {
            editable.toString();
            internalTransferViewModel2.updateConcept(editable.toString());
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean enabled;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InternalTransferViewModel2 internalTransferViewModel2 = this.mViewModel;
        // Mask 14 covers bits 2, 4 and 8: the LiveData changed, the view model changed, or
        // everything was invalidated. Example: setViewModel alone leaves dirtyFlags at 4, and 4 &
        // 14 = 4, so the value is re-read, while 4 & 8 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 14) != 0) {
            LiveData<Boolean> liveData;
            if (internalTransferViewModel2 != null) {
                liveData = internalTransferViewModel2.getCalculateEnabled();
            } else {
                liveData = null;
            }
            // Re-registers local field 1 on each such pass, so a new view model's LiveData
            // replaces the old observation; passing null stops observing.
            updateLiveDataRegistration(1, liveData);
            Boolean bool = null;
            if (liveData != null) {
                bool = (Boolean) liveData.getValue();
            }
            // safeUnbox turns a null value, whether from no view model or an unset LiveData, into
            // false, so the button is disabled in those cases.
            enabled = ViewDataBinding.safeUnbox(bool);
        } else {
            enabled = false;
        }
        if ((dirtyFlags & 14) != 0) {
            this.submitButton.setEnabled(enabled);
        }
        // Bit 8 comes from invalidateAll, so the click listener and text watcher are attached on
        // the first bind and again after any full invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.submitButton.setOnClickListener(this.mCallback2);
            // Only the after-text-changed slot of the watcher is filled; the other slots are
            // passed as null.
            InputBindingAdapter.setTextWatcher(this.input, null, null, this.mCallback3, null);
        }
        // Runs the included form's pending bindings on every pass, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(this.includedForm);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form also counts as pending for this binding.
        if (this.includedForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public AmountInputDetailBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Two observable local fields: the form and the LiveData. Slot order: 6 account view, 3
        // submit button, 8 amount currency input, 2 text input, 7 amount layout, 5 scroll view, 4
        // included form.
        super(dataBindingComponent, view, 2, (DoubleAccountView) objArr[6], (MaterialButton) objArr[3], (InputAmountCurrencyView) objArr[8], (Input) objArr[2], (LinearLayout) objArr[7], (NestedScrollView) objArr[5], (CardBindingBase) objArr[4]);
        // All bits stay set until invalidateAll below replaces them with 8.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.input.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        // Registers the included form as contained in this binding.
        setContainedBinding(this.includedForm);
        setRootTag(view);
        // Both callbacks exist before invalidateAll schedules the first executeBindings, which
        // attaches them.
        this.mCallback3 = new IndexedTextWatcher(this, 1);
        this.mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    /** The layout's one variable, the view model (BR.viewModel), as ViewDataBinding sets it by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((app.internaltransfer2.InternalTransferViewModel2) variable);
            return true;
        }
        // Any other id returns false, telling the caller that this layout has no such variable.
        return false;
    }
}
