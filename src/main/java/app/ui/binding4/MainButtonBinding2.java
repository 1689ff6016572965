/*
 * Concrete binding for the main button layout. Its constructors find views through mapBindings and
 * pass them to MainButtonBinding, and rebind state is tracked in mDirtyFlags under a lock on this.
 * No view property is bound, so invalidateAll sets 0x2 and requests a rebind, and executeBindings
 * only resets the flags.
 */
package app.ui.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.melvolix.WeltaNexViewModel;
import res.ViewIds;

public class MainButtonBinding2 extends MainButtonBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4 and slot 0 is the root, so five slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.ll_header, 1);
        sViewsWithIds.put(ViewIds.tvNacp, 2);
        sViewsWithIds.put(ViewIds.tvNacpTwo, 3);
        sViewsWithIds.put(ViewIds.main_button1, 4);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;

    public MainButtonBinding2(androidx.databinding.DataBindingComponent components, View root) {
        this(components, root, mapBindings(components, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(WeltaNexViewModel viewModel) {
    }

    public MainButtonBinding2(androidx.databinding.DataBindingComponent components, View root, Object[] bindings) {
        // Slot 4 becomes mainButton and slot 3 becomes titleText, while slot 2 is passed as a
        // title view that is not stored; 0 observed fields are declared.
        super(components, root, 0,
                (MainButtonView) bindings[4],
                (ScrollView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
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
        // The viewModel id is accepted and returns true even though setViewModel keeps nothing;
        // any other id returns false.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((WeltaNexViewModel) variable);
            return true;
        }
        return false;
    }
}
