/*
 * Binds a SytezaViewModel to the account item layout, where actionButton is the only view it
 * writes. The button is enabled from the view model's first-load LiveData, and its click calls
 * showOperationSuccess. invalidateAll sets dirty bit 4, setViewModel sets bit 2, and a LiveData
 * change routed through onFieldChange sets bit 1. executeBindings consumes these bits under the
 * lock.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.zalmero.SytezaViewModel;
import app.resources.ids.Defaults;
import app.resources.ids.ViewIds;
import app.ui.clickalt.IndexClickListenerAlt;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;

public class AccountItemBindingImpl extends AccountItemBinding implements IndexClickListenerAlt.Callback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits: 1 = observed LiveData changed, 2 = view model set, 4 = full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    /**
     * Click listener for actionButton, attached only on passes whose flags include bit 4.
     */
    @Nullable
    public final View.OnClickListener mCallback2;

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root (0) and actionButton (1) are found by layout tag, and slots 2 to 7
        // come through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes actionButton and slot 6 becomes accountView. The other slots go only to
        // the parent constructor, which does not keep them.
        super(bindingComponent, root, 1, (MaterialButton) bindings[1], (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[2], (LinearLayout) bindings[7], (SimpleAccountView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4]);
        this.actionButton.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback2 = new IndexClickListenerAlt(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 alone is enough, since 4 passes both masks executeBindings tests, 7 and
            // 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the first-load LiveData, is observed; reports for any other slot are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onDataChanged((LiveData) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable SytezaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        super.requestRebind();
    }

    public final boolean onDataChanged(LiveData<Boolean> firstLoad, int fieldId) {
        // A change whose fieldId is Defaults.zeroIndex sets bit 1 and returns true, so the base
        // class rebinds. Other ids return false.
        if (fieldId == Defaults.zeroIndex) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is not checked. Every click calls showOperationSuccess when a view model is
        // set, and does nothing otherwise.
        SytezaViewModel viewModel = this.mViewModel;
        boolean viewModelInstance = viewModel != null;
        if (viewModelInstance) {
            viewModel.showOperationSuccess();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SytezaViewModel viewModel = this.mViewModel;
        boolean firstLoadGettingValue = false;
        if ((dirtyFlags & 7) != 0) {
            LiveData<Boolean> firstLoadLiveData = viewModel != null ? viewModel.getFirstLoadLiveData() : null;
            // Each pass with bit 1, 2 or 4 moves the slot-0 observer to the current model's
            // LiveData. It drops the observer when the model or its LiveData is null.
            updateLiveDataRegistration(0, firstLoadLiveData);
            Boolean finalViewModelFirstLoadLiveDataGetValue;
            if (firstLoadLiveData != null) {
                finalViewModelFirstLoadLiveDataGetValue = firstLoadLiveData.getValue();
            } else {
                finalViewModelFirstLoadLiveDataGetValue = null;
            }
            // safeUnbox turns null into false. The button therefore stays disabled with no view
            // model, no LiveData, or a LiveData with no value yet; only Boolean.TRUE enables it.
            firstLoadGettingValue = ViewDataBinding.safeUnbox(finalViewModelFirstLoadLiveDataGetValue);
        }
        if ((dirtyFlags & 7) != 0) {
            this.actionButton.setEnabled(firstLoadGettingValue);
        }
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set; executeBindings resets the flags to 0 at
            // its start.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Ids for slots 2 to 7. Slot 6 (simpleAccountView) must be the SimpleAccountView the
        // constructor casts.
        sViewsWithIds.put(ViewIds.accountArrow, 2);
        sViewsWithIds.put(ViewIds.accountIcon, 3);
        sViewsWithIds.put(ViewIds.descriptionText, 4);
        sViewsWithIds.put(ViewIds.hintText, 5);
        sViewsWithIds.put(ViewIds.simpleAccountView, 6);
        sViewsWithIds.put(ViewIds.infoLayout, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other ids return false. A non-null value of another type fails the SytezaViewModel cast.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((SytezaViewModel) variable);
            return true;
        }
        return false;
    }
}
