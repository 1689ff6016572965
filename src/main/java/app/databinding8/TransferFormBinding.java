/*
 * Binds the transfer form layout. mapBindings builds a 9-slot array from rootView, with viewIds
 * placing eight view ids in slots 1 to 8 and slot 0 cast to the root FrameLayout. The array
 * constructor passes the slots by position to AmountInputBinding. The layout binds no variables
 * and observes no fields, so rebinding only updates dirtyFlags under this object's lock:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;
import resources.ViewIds;

public class TransferFormBinding extends AmountInputBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final FrameLayout rootLayout;
    /**
     * The initial -1, every bit set, keeps the binding pending until it is first executed.
     */
    public long dirtyFlags = -1L;

    public TransferFormBinding(DataBindingComponent component, View rootView) {
        // The size 9 is eight slots from viewIds plus the root in slot 0.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the one flag that executeBindings clears.
            dirtyFlags = 1L;
        }
        // requestRebind() is called outside the lock.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only resets the flag to 0.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction until executeBindings runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no field change triggers a rebind.
        return false;
    }

    public TransferFormBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // The slots come from viewIds. For example, ViewIds.amountInput at 6 becomes the
        // InputAmountCurrencyView and ViewIds.continueButton at 8 becomes the MainButtonView. The
        // two MaterialTextViews come from slots 5 and 4, in that order, and swapping them would
        // compile silently.
        super(component, rootView, 0,
                (MainButtonView) objectArray[8],
                (InputAmountCurrencyView) objectArray[6],
                (ImageView) objectArray[3],
                (LinearLayout) objectArray[7],
                (RelativeLayout) objectArray[1],
                (NestedScrollView) objectArray[2],
                (MaterialTextView) objectArray[5],
                (MaterialTextView) objectArray[4]
        );
        // Slot 0 is the root view, which is a FrameLayout in this layout.
        rootLayout = (FrameLayout) objectArray[0];
        // Clears the root's plain tag before setRootTag registers this binding on rootView.
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Runs last, once every field is set, leaving a rebind requested.
        invalidateAll();
    }

    static {
        // Filled when the class loads. The number in each put is the slot the constructor reads.
        viewIds.put(ViewIds.formHeader, 1);
        viewIds.put(ViewIds.formScroll, 2);
        viewIds.put(ViewIds.iconImage, 3);
        viewIds.put(ViewIds.titleText, 4);
        viewIds.put(ViewIds.subtitleText, 5);
        viewIds.put(ViewIds.amountInput, 6);
        viewIds.put(ViewIds.containerLayout, 7);
        viewIds.put(ViewIds.continueButton, 8);
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
