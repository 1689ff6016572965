/*
 * Concrete binding for a layout whose root view is itself the SmsHelpView. There is a single slot,
 * and no views are looked up by id. The binding follows the same dirty-flag scheme as the other
 * bindings: flags start as all bits set, invalidateAll sets 0x2 and requests a rebind, and
 * executeBindings only clears them because there is nothing to apply. setVariable accepts only the
 * viewModel variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.sms.SmsHelpView;

import androidx.databinding.DataBindingComponent;

import provision2.ProvisionViewModel;

public class SmsLayoutBindingImpl extends SmsLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes =
            null;
    public static final SparseIntArray viewsWithIds;

    static {
        // A null map means no views are located by id. Only the root is mapped.
        viewsWithIds = null;

    }


    public SmsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes,

                viewsWithIds));

    }

    /**
     * -1 sets every bit, so a pass counts as pending from the start.
     */
    public long dirtyFlags = -1;


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites the flags with 0x2 rather than adding to them.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only effect, which makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public SmsLayoutBindingImpl(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // The root view is cast to SmsHelpView, so a layout with another root type throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (SmsHelpView) bindings[0]);

        // Clears the tag left on the root by inflation.
        this.helpView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    public void setViewModel(ProvisionViewModel viewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than viewModel returns false.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }
}
