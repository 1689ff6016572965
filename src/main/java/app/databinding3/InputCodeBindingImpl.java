/*
 * Concrete binding for the input code layout. It maps the views and keeps the dirty-flag
 * bookkeeping but writes nothing to any view. It observes no data, ignores the view model it is
 * given, and clears its single dirty bit when executeBindings runs.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.zalmero.SytezaViewModel;
import app.resources.ids.ViewIds;

import com.teldelix.widgets.components.inputCodeView.InputCodeView;

public class InputCodeBindingImpl extends InputCodeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public InputCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots. The NestedScrollView root is slot 0, found by tag, and slots 1 to 6 come
        // from sViewsWithIds. Slot 6 becomes textView, and slots 3 and 4 are the two text views
        // the parent does not keep.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public InputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (InputCodeView) bindings[5], (AppCompatImageView) bindings[1],
                (NestedScrollView) bindings[0], (Space) bindings[2], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag used here. It only keeps hasPendingBindings true until the
            // next pass clears it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is registered, so no data change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable SytezaViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds.put(ViewIds.headerImage, 1);
        sViewsWithIds.put(ViewIds.space, 2);
        sViewsWithIds.put(ViewIds.descriptionText, 3);
        sViewsWithIds.put(ViewIds.hintText, 4);
        sViewsWithIds.put(ViewIds.inputCode, 5);
        sViewsWithIds.put(ViewIds.messageText, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast runs before setViewModel, so a value of another type throws ClassCastException
        // even though the model is then ignored.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((SytezaViewModel) variable);
            return true;
        }
        return false;
    }
}
