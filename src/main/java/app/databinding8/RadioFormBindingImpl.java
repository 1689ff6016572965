/*
 * Concrete binding for the radio-button form. The constructor maps ten slots, slot 0 for the root
 * and slots 1 to 9 from the ids below, and passes them to the base constructor in its parameter
 * order. It then requests a first binding pass. invalidateAll sets dirty bit 0x2, and
 * executeBindings only clears the flags, so no view receives values from the view model here.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;
import selrelio.viewmodel.ChangeCardLimitViewModel;

public class RadioFormBindingImpl extends RadioFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices used in the constructor; for example
        // formRadioGroup goes to slot 1 and is passed as the radiogroup argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.formRadioGroup, 1);
        sViewsWithIds.put(ViewIds.formRadioYes, 2);
        sViewsWithIds.put(ViewIds.formRadioNo, 3);
        sViewsWithIds.put(ViewIds.formRadioThird, 4);
        sViewsWithIds.put(ViewIds.formScrollView, 5);
        sViewsWithIds.put(ViewIds.formSeekBar, 6);
        sViewsWithIds.put(ViewIds.formTitle, 7);
        sViewsWithIds.put(ViewIds.formSubtitle, 8);
        sViewsWithIds.put(ViewIds.formButton, 9);
    }
    // views
    public final ConstraintLayout rootLayout;

    public RadioFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root in slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public RadioFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows RadioFormBinding's constructor, so radioYes from slot 2 comes
        // first and the subtitle from slot 8 comes last.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 and queues the first pass, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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

    @Override
    public void setViewModel(ChangeCardLimitViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is never a field
        // change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated in this pass; it only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            // A value under the viewModel id that is not a ChangeCardLimitViewModel throws
            // ClassCastException here.
            setViewModel((ChangeCardLimitViewModel) variable);
            return true;
        }
        // Unknown variable ids return false, so the caller can tell they were not accepted.
        return false;
    }
}
