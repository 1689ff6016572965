/*
 * Concrete send-money binding that ties the submit button to the view model's form. It observes
 * the form LiveData, enables the button only when the current form is ready to send, and routes
 * button clicks to the view model's submit. setViewModel and LiveData changes set bits in
 * dirtyFlags and lead to a rebind. executeBindings then takes and clears those bits under the lock
 * and updates the views. The click listener is attached only on a full invalidation.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braroto.sendmoney_syteza.presentation.widgets.accounts.MultiAccountView;
import com.braroto.sendmoney_syteza.presentation.widgets.tabs_send_or_receive.TabsSendRequestView;
import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

import app.zalmero.SytezaFormViewModel;
import app.resources.ids.Defaults;
import app.resources.ids.ViewIds;
import app.ui.clickalt.IndexClickListenerAlt;
import app.upload.SytezaForm;

/**
 * Binding implementation for the send-money layout.
 */
public class SendMoneyLayoutBindingImpl extends SendMoneyLayoutBinding
        implements IndexClickListenerAlt.Callback {

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 means the form LiveData changed, bit 2 that the view model was replaced, and bit 4 a
     * full invalidation. The field is used only under this object's lock.
     */
    public long dirtyFlags;

    /**
     * Built once in the constructor with source id 1. A click on the submit button ends in
     * onItemClick.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 0 (the root) and slot 1 (the submit button) have no id entry here, but the
        // constructor still reads both from the array.
        viewIdMap.put(ViewIds.tabsView, 2);
        viewIdMap.put(ViewIds.scrollView, 3);
        viewIdMap.put(ViewIds.accountContainer, 4);
        viewIdMap.put(ViewIds.simpleAccount, 5);
        viewIdMap.put(ViewIds.accountSelector, 6);
        viewIdMap.put(ViewIds.inputField, 7);
        viewIdMap.put(ViewIds.amountLabel, 8);
        viewIdMap.put(ViewIds.groupSection, 9);
        viewIdMap.put(ViewIds.cardView, 10);
        viewIdMap.put(ViewIds.iconView, 11);
        viewIdMap.put(ViewIds.clearButton, 12);
        viewIdMap.put(ViewIds.contentLayout, 13);
        viewIdMap.put(ViewIds.amountInput, 14);
    }

    public SendMoneyLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Fifteen slots: the root, the submit button, and the thirteen mapped ids in slots 2 to
        // 14.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the form LiveData registered in executeBindings, is observed; any
        // other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeData((LiveData<SytezaForm.Form>) object, fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone makes executeBindings refetch the form, recompute the button state and
            // attach the click listener again.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SytezaFormViewModel newViewModel) {
        // The model is stored before the bit is set, so a rebind that follows reads the new model.
        this.viewModel = newViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeData(LiveData<SytezaForm.Form> data, int fieldId) {
        // When fieldId equals Defaults.zeroIndex, bit 1 is set and the method returns true, which
        // lets ViewDataBinding schedule a rebind. Any other fieldId is ignored.
        if (fieldId == Defaults.zeroIndex) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // With no view model the click is dropped.
        SytezaFormViewModel vm = this.viewModel;
        boolean hasViewModel = vm != null;
        if (hasViewModel) {
            vm.submitSyteza();
        }
    }

    @Override
    public void executeBindings() {
        long currentDirtyState = 0;
        boolean sendAction = false;
        SytezaFormViewModel vm = null;
        SytezaForm.Form form = null;
        LiveData<SytezaForm.Form> data = null;

        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits for the next pass.
            currentDirtyState = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        vm = this.viewModel;

        // The mask 7 covers all three bits, so any change refetches the LiveData and recomputes
        // the enabled state.
        long dirtyBits = currentDirtyState & 7;
        if (dirtyBits != 0) {
            if (vm != null) {
                data = vm.getForm();
            }
            // Registering null when there is no view model stops watching any LiveData registered
            // before.
            updateLiveDataRegistration(0, data);
        }
        if (dirtyBits != 0) {
            if (data != null) {
                form = data.getValue();
            }
            if (form != null) {
                // A ready form enables the button. A null model, a null LiveData value or a form
                // that is not ready leaves sendAction false, which disables it.
                sendAction = form.isReadyToSend();
            }
            this.submitButton.setEnabled(sendAction);
        }
        // True only after invalidateAll, that is on the first bind or an explicit full
        // invalidation.
        if ((currentDirtyState & 4) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public SendMoneyLayoutBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] views
    ) {
        // A localFieldCount of 1 gives the single LiveData slot. The array indexes match
        // viewIdMap, with the submit button in slot 1.
        super(component, root, 1, (MaterialButton) views[1], (TextView) views[8], (ImageButton) views[12], (FrameLayout) views[4], (InputAmountCurrencyView) views[14], (ImageView) views[11], (CardView) views[10], (Group) views[9], (LinearLayout) views[13], (MultiAccountView) views[6], (SimpleAccountView) views[5], (NestedScrollView) views[3], (TabsSendRequestView) views[2], (Input) views[7]);
        // -1 marks every bit until invalidateAll narrows it to 4.
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first pass, which sees bit 4,
        // attaches a non-null listener.
        this.clickListener = new IndexClickListenerAlt(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and a value of another type throws
        // ClassCastException. Other ids return false.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((SytezaFormViewModel) variable);
            return true;
        }
        return false;
    }
}
