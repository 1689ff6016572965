/*
 * Data binding for a LinearLayout root that includes one nested layout, whose LabelsBinding the
 * ContentBinding base holds as contentView. This binding observes that nested binding as its
 * single local field. It forwards invalidation, pending checks, the lifecycle owner and execution
 * to it, so the pair acts as one binding.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.shared.LabelsBinding;
import pocketres.LayoutIds;
import res.BR;

public class PocketDetailBinding extends ContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots, matching the array that mapBindings fills. setIncludes says that the view in
        // slot 0 holds the include tagged view_success_ui_pocket_detail, and that its binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_success_ui_pocket_detail"},
            new int[] {1},
            new int[] {LayoutIds.viewSuccessUiPocketDetail});
    }
    /**
     * No view is mapped by id alone; the only slots are the root and the include.
     */
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public PocketDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PocketDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as field 0, which
        // onFieldChange checks.
        super(bindingComponent, root, 1
            , (LabelsBinding) bindings[1]
        );
        // Makes this binding the container of contentView, so rebind requests from the nested
        // binding go through this one.
        setContainedBinding(this.contentView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so the next execution refreshes both
        // bindings.
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's
        // flags are 0.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) { 
            case 0 :
                return onViewModelChanged((LabelsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(LabelsBinding ViewModel, int fieldId) {
        // BR._all signals that all properties changed. That case sets bit 0x1 and returns true,
        // while any other field id leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the nested binding observes with the same lifecycle.
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared.
        executeBindingsOn(contentView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
