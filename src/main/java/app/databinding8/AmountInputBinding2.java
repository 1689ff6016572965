/*
 * Concrete binding for the amount-entry layout, with no bound variables. The two-argument
 * constructor has ViewDataBinding.mapBindings collect the root and the seven views listed in
 * viewIdMap into an eight-slot array, and the array constructor hands those slots to
 * AbstractAmountInputBinding. dirtyFlags, guarded by the object lock, records pending work:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

public class AmountInputBinding2 extends AbstractAmountInputBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        viewIdMap.put(res.ViewIds.nested_scroll_view, 1);
        viewIdMap.put(res.ViewIds.header_text, 2);
        viewIdMap.put(res.ViewIds.amount_icon, 3);
        viewIdMap.put(res.ViewIds.amount_title_text, 4);
        viewIdMap.put(res.ViewIds.amount_input_view, 5);
        viewIdMap.put(res.ViewIds.amount_container, 6);
        viewIdMap.put(res.ViewIds.amount_main_button, 7);
    }

    public final FrameLayout rootFrame;
    public long dirtyFlags = -1L;

    public AmountInputBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts,
                viewIdMap));
    }

    public AmountInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are chosen by viewIdMap: for example, amount_main_button at 7 becomes mainButton,
        // and header_text at 2 becomes the last TextView argument. An id that is absent from the
        // layout leaves null, which the cast passes through.
        super(bindingComponent, root, 0, (MainButtonView) bindings[7],
                (InputAmountCurrencyView) bindings[5], (ImageView) bindings[3],
                (LinearLayout) bindings[6], (NestedScrollView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[2]);
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag that data binding placed on the root to find it, which leaves the tag
        // free for app code.
        this.rootFrame.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
