/*
 * Implements SecurityItemBinding by finding the label and icon in one mapBindings pass and passing
 * them to the superclass. The layout has no expressions or observed fields, so the dirty flag only
 * records that a pass is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import databinding.DataBindingComponent;
import res.ViewIds;

public class SecurityItemBindingImpl extends SecurityItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The label goes to slot 1 and the icon to slot 2; the constructor passes them to the
        // superclass as icon, then label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.securityItemLabel, 1);
        sViewsWithIds.put(ViewIds.securityItemIcon, 2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    // views
    @NonNull
    public final ConstraintLayout root;

    public SecurityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SecurityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        // mapBindings has already consumed the root's tag, so it is cleared and this binding is
        // registered on the root instead.
        this.root.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so hasPendingBindings stays true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
