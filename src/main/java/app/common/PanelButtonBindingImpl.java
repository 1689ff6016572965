/*
 * Concrete binding for the panel button layout that wires one click handler to the button and
 * forwards clicks to the current PopUpViewModel. Views are mapped into a six-slot array, with slot
 * 0 as the root and slot 1 as the button, and a ClickHandler with id 0x1 routes button clicks back
 * to onClick. The dirty flags use 0x1 for a new view model and 0x2 for a full rebind; only 0x2
 * does work in executeBindings, where the listener is set. Clicks read the model when they happen,
 * so a new model needs no rebind for clicks to reach it.
 */
package app.common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.resources.ResourceIds;
import app.resources.SpacingValues;
import ui.popup.PopUpViewModel;

import com.google.android.material.button.MaterialButton;

public class PanelButtonBindingImpl extends PanelButtonBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are not listed here; the constructor still reads them as the root and the
        // button.
        sViewsWithIds.put(ResourceIds.panelInfo, 2);
        sViewsWithIds.put(ResourceIds.panelIcon, 3);
        sViewsWithIds.put(ResourceIds.panelSubtitle, 4);
        sViewsWithIds.put(ResourceIds.panelTitle, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public long mDirtyFlags = -1L;

    public PanelButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 through 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PanelButtonBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Only the icon slot is null-checked, but casting null gives null in Java, so an absent
        // view reaches the superclass as null either way.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                bindings[3] != null ? (ImageView) bindings[3] : null,
                (LinearLayout) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The id 0x1 comes back as the view argument of onClick; it is the only handler this
        // binding creates.
        this.clickListener = new ClickHandler(this, 0x1);
        // Replaces the initial all-bits value with the full-rebind bit 0x2 and schedules
        // executeBindings.
        invalidateAll();
    }

    @SuppressWarnings("Deprecation")
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PopUpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; executeBindings does not test it, so it only
            // keeps hasPendingBindings true until the next run.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the viewModel property changed before a rebind
        // is requested.
        notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @SuppressWarnings("Deprecation")
    @Override
    public final void onClick(int view, android.view.View callBackArg) {
        // Reads the field once so the null check and the call use the same reference; a click
        // before any model is set does nothing.
        final var viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.dismissPopUp();
        }
    }

    @SuppressWarnings("Deprecation")
    @Override
    public void executeBindings() {
        long localDirtyFlags;
        // Copies and clears the flags under the lock, so changes made while this run is under way
        // set fresh bits for the next one.
        synchronized (this) {
            localDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is set; a later
        // setViewModel leaves only 0x1, which skips this branch.
        if ((localDirtyFlags & 0x2L) != 0) {
            button.setOnClickListener(clickListener);
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout does not own that
        // variable.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((PopUpViewModel) variable);
            return true;
        }
        return false;
    }
}
