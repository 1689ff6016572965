/*
 * Generated binding for the register buttons layout: titleText shows the current value of the view
 * model's message LiveData, and taps on the two buttons go to the view model. setViewModel,
 * invalidateAll and message changes each set a bit in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, re-reads and re-observes the message, and
 * attaches the click listeners only on a full invalidation. Both listeners share onItemClick and
 * are told apart there by the index each was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.resources6.CodeConstants;
import app.resources6.ViewIds;
import app.ui.click2.IndexClickListener;
import com.google.android.material.button.MaterialButton;
import provision2.ProvisionViewModel;

public class RegisterButtonsBindingImpl extends RegisterButtonsBinding implements IndexClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map for the 8-entry bindings array; slots 0 to 3 hold the views whose binding
        // tags the constructor clears.
        sViewsWithIds.put(ViewIds.phone_input, 4);
        sViewsWithIds.put(ViewIds.image_logo, 5);
        sViewsWithIds.put(ViewIds.button_fixed_hint, 6);
        sViewsWithIds.put(ViewIds.button_fixed, 7);
    }

    /**
     * Bit 0x1 means the message LiveData changed, 0x2 a new view model and 0x4 a full
     * invalidation; -1 starts with all of them set.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout mboundView0;
    public final View.OnClickListener mCallbackSecondary;
    public final View.OnClickListener mCallbackPrimary;

    public RegisterButtonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which on its own selects every step of executeBindings.
            mDirtyFlags = 0x4L;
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

    public RegisterButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot, used for the message
        // LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.buttonPrimary.setTag(null);
        this.buttonSecondary.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSecondary = new IndexClickListener(this, 2);
        mCallbackPrimary = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(LiveData<String> ViewModelMessage, int fieldId) {
        // Only a fieldId equal to CodeConstants.initialValue marks the message dirty and makes the
        // runtime schedule a rebind.
        if (fieldId == CodeConstants.initialValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** The layout's one variable, the view model (BR.viewModel), as the data-binding runtime sets it. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ProvisionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeConstants.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        ProvisionViewModel ViewModel = mViewModel;
        LiveData<String> ViewModelMessage = null;

        // 0x7 covers every bit, so any pending change re-reads the message; e.g. a message update
        // sets 0x1, which passes here but fails the 0x4 test below, so only the text is redone.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    ViewModelMessage = ViewModel.getMessage();
                }
                // Slot 0 matches case 0 in onFieldChange; with no view model the LiveData is null,
                // which drops any earlier observer and leaves the title text null.
                updateLiveDataRegistration(0, ViewModelMessage);


                if (ViewModelMessage != null) {
                    viewModelMessageGet = ViewModelMessage.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are fixed objects, so they are attached only on a full invalidation
            // (0x4).
            this.buttonPrimary.setOnClickListener(mCallbackPrimary);
            this.buttonSecondary.setOnClickListener(mCallbackSecondary);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelMessageGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Any index other than 1 or 2 is ignored.
        switch (callbackArg_0) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                ProvisionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A tap that arrives before setViewModel, or after a null was set, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                ProvisionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The primary button calls no dedicated method; instead it sends the view
                    // model a named event string.
                    viewModel.sendEvent("ProvisionViewModel.RegisterEvent");
                }
                break;
            }
        }
    }
}
