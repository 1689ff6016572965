/*
 * Binds the input toolbar layout. The first constructor has mapBindings fill a six-slot array from
 * the root and five ids. The second constructor reorders those slots into InputToolbarBinding's
 * parameters, then tags the root and calls invalidateAll(). Nothing is observed and no variable is
 * set, so the dirty flags only record that a rebind was requested, and executeBindings() clears
 * them.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources4.ViewIds;

public class InputToolbarImplBinding extends InputToolbarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.inputTitle, 2);
        sViewsWithIds.put(ViewIds.toolbarImage, 3);
        sViewsWithIds.put(ViewIds.inputField, 4);
        sViewsWithIds.put(ViewIds.actionButton, 5);
    }

    /**
     * Overwritten with 1 by the invalidateAll() call that ends the constructor.
     */
    public long mDirtyFlags = -1L;

    public InputToolbarImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Locked so the long write stays whole for hasPendingBindings().
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public InputToolbarImplBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slots are reordered to match the parameters. For example, slot 5 (actionButton) is
        // the first argument and becomes button, slot 4 (inputField) becomes input, and slot 0
        // becomes the RelativeLayout containerLayout.
        super(bindingComponent, root, 0
                , bindings[5] != null ? (MaterialButton) bindings[5] : null
                , bindings[3] != null ? (ImageView) bindings[3] : null
                , bindings[4] != null ? (Input) bindings[4] : null
                , bindings[0] != null ? (RelativeLayout) bindings[0] : null
                , bindings[1] != null ? (MaterialToolbar) bindings[1] : null
                , bindings[2] != null ? (TextView) bindings[2] : null);
        // containerLayout is the root view from slot 0, so this clears the root's plain tag before
        // setRootTag() attaches the binding.
        containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
