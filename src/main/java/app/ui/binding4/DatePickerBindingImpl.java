/*
 * Concrete binding for the date picker layout whose only live work is driving the nested loading
 * binding. The constructor maps the views and the include from the inflated tree, registers the
 * include and invalidates. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the include. No view property here reads the view model, so
 * executeBindings only clears the flags before running the include.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import app.melvolix.WeltaNexViewModel;
import res.BindingVariables;
import app.res.WeltaNexBindingIds;
import res.ViewIds;

public class DatePickerBindingImpl extends DatePickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Seven slots: include_loading sits in slot 2 under the view in slot 1, and four views
        // found by id fill slots 3 to 6.
        sIncludes.setIncludes(1, new String[] {"include_loading"}, new int[] {2}, new int[] {WeltaNexBindingIds.includeLoading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.input_linear_text, 3);
        sViewsWithIds.put(ViewIds.phone_number, 4);
        sViewsWithIds.put(ViewIds.date_picker, 5);
        sViewsWithIds.put(ViewIds.edit_view_nif_nie, 6);
    }

    public final RelativeLayout dateLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1; the constructor's invalidateAll sets 0x4, and a change in the loading include
     * sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public DatePickerBindingImpl(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Keeps nothing, yet setVariable still returns true for the viewModel id.
     */
    @Override
    public void setViewModel(WeltaNexViewModel viewModel) {
    }

    public DatePickerBindingImpl(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        // Declares 1 observed field, the include at local id 0; slot 6 becomes confirmButton, slot
        // 5 the DatePicker and slot 2 the include.
        super(components, root, 1,
                (MaterialButton) bindings[6],
                (DatePicker) bindings[5],
                (ImageView) bindings[3],
                (BaseLayoutBinding) bindings[2],
                (TextView) bindings[4]);
        // Registering the include lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.loadingInclude);
        // Slot 0 is a RelativeLayout and slot 1 the root ConstraintLayout; both tags are cleared
        // after lookup.
        dateLayout = (RelativeLayout) bindings[0];
        dateLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so the next pass rebinds it fully.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int controlFlag) {
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingState((BaseLayoutBinding) object, controlFlag);
            }
        }
        return false;
    }

    public final boolean onChangeLoadingState(BaseLayoutBinding loadingState, int fieldId) {
        // Only a change on the include reported with the all id sets bit 0x1 and asks for a
        // rebind; other field ids return false.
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
        // A pending include counts as pending here.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The include's bindings run on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(loadingInclude);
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
