/*
 * Concrete binding for the amount layout that keeps the continue button's enabled state in step
 * with the view model's calculate-enabled LiveData and passes button clicks to the view model.
 * Pending work is kept as bits in mDirtyFlags under the object's lock: 1 and 2 for the card
 * bindings at field ids 0 and 1, 4 for the LiveData at field 2, 8 for a new view model and 16 for
 * a full invalidate. invalidateAll, setViewModel and change callbacks that return true all lead to
 * executeBindings. executeBindings takes and clears the bits, updates the button and then runs
 * both included bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.databinding7.CardBindingBase;
import app.resources8.ActionCodes;
import app.resources8.ViewIds;
import app.rowform.LayoutIds;
import transfer.viewmodel.TransferViewModel;

import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

import ui.click.PositionClickListener;

public class SytezaAmountBindingImpl extends SytezaAmountBinding implements PositionClickListener.Callback {
    public final RelativeLayout amountRoot;
    public final ConstraintLayout amountContainer;
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Container slot 1 includes two view_row_form layouts placed in slots 3 and 4; mapBindings
        // binds them as the two CardBindingBase children.
        sIncludes.setIncludes(1, new String[]{"view_row_form", "view_row_form"}, new int[]{3, 4}, new int[]{LayoutIds.VIEW_ROW_FORM, LayoutIds.VIEW_ROW_FORM});
        // Maps view ids to slots 5 through 12 for views found by id alone; slot 0 is the root, 1
        // the container and 2 the continue button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.SCROLL_VIEW, 5);
        sViewsWithIds.put(ViewIds.ACCOUNT_SELECTOR, 6);
        sViewsWithIds.put(ViewIds.REFERENCE_INPUT, 7);
        sViewsWithIds.put(ViewIds.CONCEPT_FIELD, 8);
        sViewsWithIds.put(ViewIds.INFO_LABEL, 9);
        sViewsWithIds.put(ViewIds.FOOTER_LABEL, 10);
        sViewsWithIds.put(ViewIds.FIELDS_CONTAINER, 11);
        sViewsWithIds.put(ViewIds.AMOUNT_FIELD, 12);
    }

    public final View.OnClickListener clickContinueListener;
    /**
     * Starts with every bit set so work is reported as pending before the constructor's
     * invalidateAll narrows it to 16.
     */
    public long mDirtyFlags = -1L;

    public SytezaAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 16 alone already covers both the listener and,
            // through the 0x1c mask, the enabled state.
            this.mDirtyFlags = 16L;
        }

        this.accountSelectorSecondary.invalidateAll();
        this.feeAccount.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return makes the library schedule a rebind; any unknown field id returns false,
        // so nothing is scheduled.
        switch(localFieldId) {
            case 0:
                return this.onChangeAccountSelector((CardBindingBase)object, fieldId);
            case 1:
                return this.onChangeAccountSecondary((CardBindingBase)object, fieldId);
            case 2:
                return this.onChangeFeeState((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.accountSelectorSecondary.setLifecycleOwner(lifecycleOwner);
        this.feeAccount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(TransferViewModel transferViewModel) {
        this.viewModel = transferViewModel;
        synchronized (this) {
            // Bit 8 lies inside the 0x1c mask, so the next pass re-reads the new model's LiveData
            // and registers it at field 2.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(ActionCodes.TRANSFER_VIEW_MODEL);
        super.requestRebind();
    }

    public final boolean onChangeAccountSelector(CardBindingBase binding, int fieldId) {
        // Only ActionCodes.DEFAULT_CODE marks bit 1; any other field id on the card binding
        // returns false.
        if (fieldId == ActionCodes.DEFAULT_CODE) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeAccountSecondary(CardBindingBase binding, int fieldId) {
        if (fieldId == ActionCodes.DEFAULT_CODE) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    public final boolean onChangeFeeState(LiveData<Boolean> data, int fieldId) {
        if (fieldId == ActionCodes.DEFAULT_CODE) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; either included binding having pending
            // work also counts.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.accountSelectorSecondary.hasPendingBindings()) {
            return true;
        } else {
            return this.feeAccount.hasPendingBindings() ? true : false;
        }
    }

    public SytezaAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the abstract constructor: 2 is the button, 6 the selector, 3 and 4
        // the cards, 12 the amount, 8 concept and 7 reference; 3 is the count of observed fields.
        super(bindingComponent, root, 3, (MaterialButton) bindings[2], (DoubleAccountView) bindings[6], (CardBindingBase) bindings[3], (InputAmountCurrencyView) bindings[12], (Input) bindings[8], (Input) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[11], (NestedScrollView) bindings[5], (CardBindingBase) bindings[4], (TextView) bindings[10]);
        this.continueButton.setTag(null);
        this.setContainedBinding(this.accountSelectorSecondary);
        this.amountRoot = (RelativeLayout) bindings[0];
        this.amountRoot.setTag(null);
        this.amountContainer = (ConstraintLayout) bindings[1];
        this.amountContainer.setTag(null);
        this.setContainedBinding(this.feeAccount);
        this.setRootTag(root);
        this.clickContinueListener = new PositionClickListener(this, 1);
        // Runs after the listener is created so that the first executeBindings, driven by bit 16,
        // can attach it.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The field is read once into a local so a concurrent setViewModel cannot change it
        // between the null check and the call; index is not read, since only position 1 exists.
        TransferViewModel vm = this.viewModel;
        boolean hasViewModel;
        if (vm != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            vm.onContinueClicked();
        }

    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
        // bits for a later pass.
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean enabled = false;
        TransferViewModel vm = this.viewModel;
        LiveData<Boolean> data = null;
        // 0x1c is 16 | 8 | 4, so a full invalidate, a new model or a new LiveData value each
        // recompute the enabled state. For example, flags of 2 give 2 & 0x1c = 0 and the button is
        // left alone.
        long flagCalcEnabled = dirtyFlags & 0x1cL;
        if (flagCalcEnabled != 0L) {
            if (vm != null) {
                data = vm.getCalculateEnabledLiveData();
            }

            this.updateLiveDataRegistration(2, data);
        }

        if (flagCalcEnabled != 0L) {
            // safeUnbox maps a null Boolean to false, so with no model or no value yet the button
            // is disabled.
            enabled = safeUnbox(data != null ? data.getValue() : null);
        }

        if (flagCalcEnabled != 0) {
            this.continueButton.setEnabled(enabled);
        }

        // Only invalidateAll sets bit 16, so the listener is attached at construction and again
        // after each full invalidate.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.continueButton.setOnClickListener(this.clickContinueListener);
        }

        executeBindingsOn(this.accountSelectorSecondary);
        executeBindingsOn(this.feeAccount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ActionCodes.TRANSFER_VIEW_MODEL == variableId) {
            setViewModel((TransferViewModel) variable);
            return true;
        }
        return false;
    }
}
