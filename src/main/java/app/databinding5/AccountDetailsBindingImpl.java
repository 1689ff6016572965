/*
 * Turns changes into view updates by way of bits in mDirtyFlags. setViewModel(), invalidateAll()
 * and the onChange handlers only set bits and request a rebind. executeBindings() later takes and
 * clears the bits under the lock, re-reads just the LiveData sources those bits cover, refreshes
 * its registrations on them and writes the views, then runs the included summary binding.
 * Listeners and text watchers are attached only on a full rebind, so invalidateAll() must run
 * first, as the constructor does, before edits or clicks can reach the view model.
 */
package app.databinding5;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapters.InputBindingAdapter;
import app.common2.Constants;
import app.common2.IxviRexLayoutIds;
import app.common2.ViewIds;
import app.listener.ClickListener;
import app.listener.TextChangeListener;
import app.model5.TransferData;
import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;
import ixvirex.IxviRexFormViewModel;

/**
 * Binds the transfer form to IxviRexFormViewModel. The concept and reference inputs use two-way
 * text, and the confirm button's enabled state follows the form-valid LiveData. Clicks and text
 * edits come back through onItemClick and onFieldChanged by callback id.
 */
public class AccountDetailsBindingImpl extends TransferFormBinding implements ClickListener.ClickCallback, TextChangeListener.TextChangeCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reads the concept input's text and stores it on the current form value with setConcept. If
     * the view model, its form LiveData or that LiveData's value is null, the edit is dropped. The
     * Form object is changed in place; no new value is posted to the LiveData.
     */
    public androidx.databinding.InverseBindingListener conceptInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formLiveData.concept
            String text = InputBindingAdapter.getText(conceptInput);
            IxviRexFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<TransferData.Form> viewModelFormLiveData = viewModel.formLiveData();
                if (viewModelFormLiveData != null) {
                    TransferData.Form viewModelFormLiveDataValue = viewModelFormLiveData.getValue();
                    if (viewModelFormLiveDataValue != null) {
                        viewModelFormLiveDataValue.setConcept(text);
                    }
                }
            }
        }
    };
    /**
     * Writes the reference input's text back into the form value as pinIxviRex. As with concept,
     * the edit is dropped on any null along the way.
     */
    public androidx.databinding.InverseBindingListener referenceInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.formLiveData.pinIxviRex
            String text = InputBindingAdapter.getText(referenceInput);
            IxviRexFormViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData<TransferData.Form> viewModelFormLiveData = viewModel.formLiveData();
                if (viewModelFormLiveData != null) {
                    TransferData.Form viewModelFormLiveDataValue = viewModelFormLiveData.getValue();
                    if (viewModelFormLiveDataValue != null) {
                        viewModelFormLiveDataValue.setPinIxviRex(text);
                    }
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 form-valid LiveData, 0x2 included layout, 0x4 form LiveData, 0x8 view model,
     * 0x10 full rebind. This starts as all ones, and invalidateAll() in the constructor replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized for the ten slots of the bindings array. The one include sits inside slot 1, the
        // constraint root, and its binding lands in slot 5, which the constructor passes to the
        // base class as the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1
                , new String[]{"view_available_days"}
                , new int[]{5}
                , new int[]{
                        IxviRexLayoutIds.view_available_days}
        );
        // Views that have ids but no binding tag are mapped by id into slots 6 to 9 of the same
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.description, 6);
        sViewsWithIds.put(ViewIds.mobileNumberInput, 7);
        sViewsWithIds.put(ViewIds.amountView, 8);
        sViewsWithIds.put(ViewIds.amountField, 9);
    }

    // views
    public final RelativeLayout relativeRoot;
    public final ConstraintLayout constraintRoot;

    // listeners
    public final View.OnClickListener confirmClickCallback;
    public final TextViewBindingAdapter.AfterTextChanged referenceTextCallback;
    public final View.OnClickListener summaryClickCallback;
    public final TextViewBindingAdapter.AfterTextChanged conceptTextCallback;

    public AccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public AccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local field ids: 0 and 2 for the two LiveData sources and 1 for the
        // included binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (MaterialButton) bindings[4]
                , (AvailableDaysBinding) bindings[5]
                , (DoubleAccountView) bindings[6]
                , (InputAmountCurrencyView) bindings[9]
                , (Input) bindings[2]
                , (Input) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
        );
        this.confirmButton.setTag(null);
        // Links the included binding to this one so that its rebind requests are handled through
        // this binding.
        setContainedBinding(this.summary);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.conceptInput.setTag(null);
        this.referenceInput.setTag(null);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickCallback = new ClickListener(this, 4);
        referenceTextCallback = new TextChangeListener(this, 2);
        summaryClickCallback = new ClickListener(this, 3);
        conceptTextCallback = new TextChangeListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings() attaches these listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so the next executeBindings() does a full rebind. The included
            // layout is reset as well.
            mDirtyFlags = 0x10L;
        }
        summary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, since executeBindings()
        // also runs it.
        if (summary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 are the LiveData registered through S in executeBindings(), and id 1 is the included
        // binding. Only a whole-object change (Constants._all) marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIncludedLayout((AvailableDaysBinding) object, fieldId);
            case 2:
                return onChangeSelectedAccount((LiveData<TransferData.Form>) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x2, the included-layout bit. No mask in executeBindings() tests this bit, so a pass
     * with only this bit set changes no view here and just runs the summary's bindings.
     */
    public final boolean onChangeIncludedLayout(AvailableDaysBinding includedLayout, int fieldId) {
        if (fieldId == Constants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, so the next executeBindings() re-reads the form value and rewrites the text of
     * both inputs.
     */
    public final boolean onChangeSelectedAccount(LiveData<TransferData.Form> selectedAccount, int fieldId) {
        if (fieldId == Constants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x1 for the form-valid LiveData registered as local field 0. The next pass re-reads
     * that value into the confirm button's enabled state.
     */
    public final boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == Constants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData bindings are observed
        // under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        summary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(IxviRexFormViewModel ViewModel) {
        // Sets 0x8 so that the next executeBindings() re-reads both LiveData sources from the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets callbacks observing this binding as an Observable see that the viewModel variable
        // changed.
        notifyPropertyChanged(Constants.viewModel);
        super.requestRebind();
    }

    /** The layout's one variable is the view model, under the id setViewModel notifies. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (Constants.viewModel == variableId) {
            setViewModel((IxviRexFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null. With no view model, the passes that reach the blocks below drop
        // the registrations, disable the confirm button and give both inputs null text.
        IxviRexFormViewModel viewModel = mViewModel;
        LiveData<TransferData.Form> selectedAccount = null;
        String viewModelFormLiveDataPinIxviRex = null;
        Boolean viewModelLoadingGetValue = null;
        String viewModelFormLiveDataConcept = null;
        LiveData<Boolean> viewModelLoading = null;
        TransferData.Form viewModelFormLiveDataValue = null;

        // 0x1d covers every bit that needs a LiveData read: 0x1, 0x4, 0x8 and 0x10. For example,
        // flags of 0x4 alone pass this test and the 0x1c test but fail 0x19, so only the form is
        // re-read and the confirm button keeps its state.
        if ((dirtyFlags & 0x1dL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.formValidLiveData();
                    }
                    // Re-registers local field 0 on the current LiveData, replacing the observer
                    // if the view model returned a different instance; null drops the
                    // registration.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        selectedAccount = viewModel.formLiveData();
                    }
                    // The same for local field 2; without it, later form changes would not reach
                    // onChangeSelectedAccount.
                    updateLiveDataRegistration(2, selectedAccount);

                    if (selectedAccount != null) {
                        viewModelFormLiveDataValue = selectedAccount.getValue();
                    }

                    if (viewModelFormLiveDataValue != null) {
                        viewModelFormLiveDataPinIxviRex = viewModelFormLiveDataValue.getPinIxviRex();
                        viewModelFormLiveDataConcept = viewModelFormLiveDataValue.getConcept();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // safeUnbox turns a null value into false, so the button stays disabled until the
            // form-valid LiveData holds true.
            this.confirmButton.setEnabled(ViewDataBinding.safeUnbox(viewModelLoadingGetValue));
        }
        // Runs only on a full rebind, not on every pass. Each input gets its numbered after-text
        // callback and the inverse listener that writes its text into the form.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(confirmClickCallback);
            this.summary.getRoot().setOnClickListener(summaryClickCallback);
            InputBindingAdapter.setTextWatcher(this.conceptInput, null, null, conceptTextCallback, conceptInputandroidTextAttrChanged);
            InputBindingAdapter.setTextWatcher(this.referenceInput, null, null, referenceTextCallback, referenceInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            InputBindingAdapter.setText(this.conceptInput, viewModelFormLiveDataConcept);
            InputBindingAdapter.setText(this.referenceInput, viewModelFormLiveDataPinIxviRex);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(summary);
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        IxviRexFormViewModel viewModel = mViewModel;

        // Id 4 comes from the confirm button and 3 from the summary root. Other ids and a null
        // view model do nothing.
        switch(index) {
            case 4: {
                if (viewModel != null) {
                    viewModel.submitTransfer();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.requestClose();
                }
                break;
            }
        }
    }
    @Override
    public final void onFieldChanged(int index, Editable editable) {
        IxviRexFormViewModel viewModel = mViewModel;

        // Both text callbacks, 2 for reference and 1 for concept, only ask the view model to
        // validate; the text itself reaches the form through the inverse listeners.
        switch(index) {
            case 2: {
                if (viewModel != null) {
                    viewModel.validateForm();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.validateForm();
                }
                break;
            }
        }
    }
}
