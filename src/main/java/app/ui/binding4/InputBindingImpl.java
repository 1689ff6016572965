/*
 * Concrete binding for the input layout that keeps the submit button's enabled state in step with
 * the view model's getAliasValid LiveData. setViewModel stores the model and schedules a rebind.
 * executeBindings then registers that LiveData as observed field 0, and each later change to it
 * comes back through onFieldChange to set a dirty bit and trigger another pass. The bits are 0x1
 * for a LiveData change, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.button.MaterialButton;

import app.melvolix.WeltaNexViewModel;
import res.BindingVariables;
import res.ViewIds;

public class InputBindingImpl extends InputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 2 to 6; slots 0 and 1 hold the root and the submit button, so seven
     * slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.input_linear_text, 2);
        sViewsWithIds.put(ViewIds.text_view_title, 3);
        sViewsWithIds.put(ViewIds.text_view_sub_title, 4);
        sViewsWithIds.put(ViewIds.infoIcon, 5);
        sViewsWithIds.put(ViewIds.imageViewTitle, 6);
    }

    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public InputBindingImpl(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 7, sIncludes, sViewsWithIds));
    }

    public InputBindingImpl(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        // Declares 1 observed field, the alias-valid LiveData at local id 0; slot 1 becomes
        // submitButton and slot 6 inputField.
        super(components, root, 1,
                (MaterialButton) bindings[1],
                (Input) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        this.submitButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside mask 0x7, so a full invalidation recomputes the button state.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int controlFlag) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the LiveData registered in executeBindings, and the cast relies
                // on that registration.
                return onChangeViewModel((LiveData<Boolean>) object, controlFlag);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(WeltaNexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(LiveData<Boolean> viewModelAliasValid, int fieldId) {
        // Only a change reported with the all id sets 0x1 and returns true; any other field id
        // returns false.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        WeltaNexViewModel vm;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vm = this.viewModel;

        boolean viewModelAliasValidValue = false;
        // Mask 0x7 matches any of the three bits: a new LiveData value, a new view model or a full
        // invalidation.
        boolean androidxDatabindingEmptyDataField = (dirtyFlags & 0x7L) != 0;
        if (androidxDatabindingEmptyDataField) {
            LiveData<Boolean> viewModelAliasValid = vm != null ? vm.getAliasValid() : null;
            // Registration is renewed on each pass, so observation follows the current view
            // model's LiveData; with null, the old registration is dropped.
            updateLiveDataRegistration(0, viewModelAliasValid);
            Boolean androidTrue = viewModelAliasValid != null ? viewModelAliasValid.getValue() : null;
            // safeUnbox turns a null Boolean, from a missing view model or an unset LiveData, into
            // false, which disables the button.
            viewModelAliasValidValue = ViewDataBinding.safeUnbox(androidTrue);
        }
        if (androidxDatabindingEmptyDataField) {
            this.submitButton.setEnabled(viewModelAliasValidValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((WeltaNexViewModel) variable);
            return true;
        }
        return false;
    }
}
