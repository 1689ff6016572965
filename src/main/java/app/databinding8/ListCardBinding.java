/*
 * Binds the list card layout. mapBindings builds a 10-slot array from rootView, with viewIds
 * placing nine view ids in slots 1 to 9 and slot 0 cast to the root ConstraintLayout. The array
 * constructor passes the slots by position to ButtonListBinding. No variables or observed fields
 * exist, so rebinding only updates dirtyFlags under this object's monitor: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * non-zero.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import resources.ViewIds;

public class ListCardBinding extends ButtonListBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; invalidateAll() narrows it to 1 before the constructor returns.
     */
    public long dirtyFlags = -1L;

    public ListCardBinding(DataBindingComponent component, View rootView) {
        // The size 10 is 9, the highest slot in viewIds, plus the root slot 0.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, includes, viewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single flag that marks a pending rebind.
            dirtyFlags = 1L;
        }
        // requestRebind() is called only after the lock is released.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so field changes never dirty the binding.
        return false;
    }

    public ListCardBinding(DataBindingComponent component, View rootView, Object[] objectArray) {
        // Arguments follow viewIds by position. For example, ViewIds.itemList at 9 becomes the
        // RecyclerView and ViewIds.mainButton at 8 becomes the MainButtonView. The four TextViews
        // come from slots 7, 4, 5 and 6, in that order, and reordering them would compile but swap
        // the texts.
        super(component, rootView, 0,
                (ImageView) objectArray[3],
                (MainButtonView) objectArray[8],
                (ImageView) objectArray[1],
                (ImageView) objectArray[2],
                (RecyclerView) objectArray[9],
                (TextView) objectArray[7],
                (TextView) objectArray[4],
                (TextView) objectArray[5],
                (TextView) objectArray[6]
        );
        rootLayout = (ConstraintLayout) objectArray[0];
        // Clears the root layout's plain tag before setRootTag registers this binding on rootView.
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Called only after every field is set, leaving the binding pending with a rebind
        // requested.
        invalidateAll();
    }

    static {
        // Loaded once with the class. Each number is the array slot that the constructor casts.
        viewIds.put(ViewIds.headerIcon, 1);
        viewIds.put(ViewIds.headerSecondaryIcon, 2);
        viewIds.put(ViewIds.cardIcon, 3);
        viewIds.put(ViewIds.firstLineText, 4);
        viewIds.put(ViewIds.secondLineText, 5);
        viewIds.put(ViewIds.thirdLineText, 6);
        viewIds.put(ViewIds.headerText, 7);
        viewIds.put(ViewIds.mainButton, 8);
        viewIds.put(ViewIds.itemList, 9);
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
