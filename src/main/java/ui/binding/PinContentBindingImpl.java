/*
 * Binds a PIN entry layout to a WeltaNexViewModel: it observes the model's pin length LiveData to
 * set the pin container's limit, and wires the action text to a click listener that asks the model
 * to navigate with help. setViewModel and LiveData changes set dirty bits and request a rebind;
 * executeBindings then reads and clears the bits under the lock and applies only the updates those
 * bits select.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.login.result.WeltaNexViewModel;
import app.res2.Limits;
import app.ui.resources2.ViewIds;
import app.ui.indexedclick.IndexedClickListener;

import com.teldelix.widgets.components.pinKeyboard.keyboard.PinKeyboardView;
import com.teldelix.widgets.components.pinKeyboard.pinContainer.PinContainerView;

/**
 * Flag bits are: 1, the pin length LiveData changed; 2, a new view model was set; 4, initial
 * binding via invalidateAll(). A starting value of -1 marks every bit pending.
 */
public class PinContentBindingImpl extends ContentBinding implements IndexedClickListener.ItemClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding slots 3 to 10 for views found by id; slots 0 to 2 hold the root,
     * the pin container and the action text.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(ViewIds.view, 3);
        viewsWithIds.put(ViewIds.imageView, 4);
        viewsWithIds.put(ViewIds.firstGuideline, 5);
        viewsWithIds.put(ViewIds.linearLayout, 6);
        viewsWithIds.put(ViewIds.subtitleText, 7);
        viewsWithIds.put(ViewIds.titleText, 8);
        viewsWithIds.put(ViewIds.secondGuideline, 9);
        viewsWithIds.put(ViewIds.pinKeyboard, 10);
    }

    public PinContentBindingImpl(androidx.databinding.DataBindingComponent k1, View view) {
        this(k1, view, ViewDataBinding.mapBindings(k1, view, 11, includes, viewsWithIds));
    }

    @Override
    public final void onItemClick(int i, View view) {
        WeltaNexViewModel weltaNexViewModel = this.viewModel;
        // A click can arrive before any model is set, and then it does nothing; the index and view
        // arguments are ignored.
        if ((weltaNexViewModel != null ? 1 : 0) != 0) {
            weltaNexViewModel.navigateToWeltaNexWithHelp();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        int i = 0;
        synchronized (this) {
            j = this.dirtyFlags;
            // Reading and clearing under the same lock keeps a bit set by another thread after
            // this point for the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        WeltaNexViewModel weltaNexViewModel = this.viewModel;
        LiveData<Integer> liveData = null;
        // Bits 1 (pin length data) and 2 (view model) affect the container limit.
        if ((j & 7) != 0) {
            if (weltaNexViewModel != null) {
                liveData = weltaNexViewModel.getPinLength();
            }
            // Slot 0 is the local field that onFieldChange checks; passing null when there is no
            // model drops the old registration.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing model, LiveData or value into 0, so the limit becomes 0.
            // Example: a model whose pin length holds 6 gives a limit of 6.
            i = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        }
        // Mask 7 also covers bit 4, so the first pass after invalidateAll sets the limit too.
        if ((7 & j) != 0) {
            this.pinContainer.setLimit(i);
        }
        // Bit 4 is set only by invalidateAll(), so the listener is attached on initial or full rebinds, not on
        // pin length changes.
        if ((4 & j) != 0) {
            this.actionText.setOnClickListener(this.clickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags loses nothing, since bit 4 alone passes both masks in
            // executeBindings.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the pin length LiveData registered in executeBindings, is handled; other
        // slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelData((LiveData) object, fieldId);
    }

    @Override // ui.binding.ContentBinding
    public void setViewModel(WeltaNexViewModel weltaNexViewModel) {
        this.viewModel = weltaNexViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() read the pin length from the new model and re-register it.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(Limits.viewModel);
        // The limit is updated later, on the next executeBindings, not during this call.
        super.requestRebind();
    }

    public final boolean onChangeViewModelData(LiveData<Integer> liveData, int i) {
        // Only the Limits._all id counts; returning true lets the base class schedule a rebind,
        // while other ids leave the flags untouched.
        if (i == Limits._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    public PinContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the single LiveData slot;
        // argument positions follow viewsWithIds, for example the title at slot 8.
        super(bindingComponent, root, 1, (View) bindings[3], (Guideline) bindings[5], (Guideline) bindings[9], (ImageView) bindings[4], (PinContainerView) bindings[1], (PinKeyboardView) bindings[10], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinContainer.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // This must be created before invalidateAll() sets bit 4, because executeBindings() attaches it under that bit.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of another type under this id throws ClassCastException; unknown ids return
        // false, so the caller knows the variable was not taken.
        if (Limits.viewModel == variableId) {
            setViewModel((WeltaNexViewModel) variable);
            return true;
        }
        return false;
    }
}
