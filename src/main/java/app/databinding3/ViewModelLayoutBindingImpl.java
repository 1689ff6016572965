/*
 * Concrete binding for a layout that has a FrameLayout root and no mapped child views. It accepts
 * the viewModel variable and stores it but binds no expressions, so its dirty flag is set only by
 * invalidateAll and cleared only by executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zalmero.SytezaViewModel;

/**
 * Binding implementation for the view-model layout.
 */
public class ViewModelLayoutBindingImpl extends ViewModelLayoutBinding {

    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * With no id map and one slot, mapBindings fills only slot 0, the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public ViewModelLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the only value this binding sets; any nonzero value means a rebind is pending.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable SytezaViewModel newViewModel) {
        // No dirty bit is set and no rebind is requested, so setting the model does not change any
        // view.
        this.mViewModel = newViewModel;
    }

    public ViewModelLayoutBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        super(component, root, 0);
        // -1 marks every bit until invalidateAll sets 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted, and a value of another type throws
        // ClassCastException. Other ids return false.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((SytezaViewModel) variable);
            return true;
        }
        return false;
    }
}
