/*
 * Concrete binding for the buttons layout. The first constructor looks up views with mapBindings,
 * and the second casts them out of the resulting array and hands them to ButtonsBinding. Pending
 * work is tracked in mDirtyFlags under a lock on this: invalidateAll marks it dirty and
 * executeBindings clears it. No view property is bound, so clearing the flags is all a rebind
 * does.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.melvolix.WeltaNexViewModel;
import res.ViewIds;

public class ButtonsBindingImpl extends ButtonsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root, so mapBindings is asked
     * for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ll_header, 1);
        sViewsWithIds.put(ViewIds.ll_buttons, 2);
        sViewsWithIds.put(ViewIds.btn_nif_nie, 3);
        sViewsWithIds.put(ViewIds.btn_chat, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ButtonsBindingImpl(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(WeltaNexViewModel viewModel) {
    }

    public ButtonsBindingImpl(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        // Slot 4 (btn_chat) becomes firstButton and slot 3 (btn_nif_nie) becomes secondButton; 0
        // observed fields are declared.
        super(components, root, 0,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (LinearLayout) bindings[2],
                (ScrollView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then records this binding on
        // root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int controlFlag) {
        return false;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and returns true, although setViewModel keeps nothing
        // here; any other id returns false.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((WeltaNexViewModel) variable);
            return true;
        }
        return false;
    }
}
