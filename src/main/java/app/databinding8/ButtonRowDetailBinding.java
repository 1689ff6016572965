/*
 * Binds a RelativeLayout root and eleven id-tagged child views to the fields of
 * BankIconsBaseBinding. The public constructor maps the view tree once into a 12-slot array. The
 * second constructor casts each slot to its view type and passes it in the order the superclass
 * expects. No variables or observed fields exist, so the rebind cycle only sets and clears
 * dirtyFlags: invalidateAll marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.base.ViewIds;

public class ButtonRowDetailBinding extends BankIconsBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each view id maps to the slot its view takes in the bindings array. Slot 0 is the root,
        // so the ids fill slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.row_title, 1);
        sViewsWithIds.put(ViewIds.first_row_icon, 2);
        sViewsWithIds.put(ViewIds.first_row_text, 3);
        sViewsWithIds.put(ViewIds.second_row_icon, 4);
        sViewsWithIds.put(ViewIds.second_row_text, 5);
        sViewsWithIds.put(ViewIds.third_row_icon, 6);
        sViewsWithIds.put(ViewIds.third_row_text, 7);
        sViewsWithIds.put(ViewIds.third_row_detail, 8);
        sViewsWithIds.put(ViewIds.fourth_row_icon, 9);
        sViewsWithIds.put(ViewIds.fourth_row_text, 10);
        sViewsWithIds.put(ViewIds.secondary_button, 11);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
     * first runs. After that, only the value 1 or 0 is stored.
     */
    public long dirtyFlags = -1;

    public ButtonRowDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root at slot 0 plus the eleven ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ButtonRowDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange never reacting. The
        // arguments follow the superclass parameter order, not the slot order. For example,
        // bindings[11] (secondary_button) comes first and bindings[1] (row_title) comes last.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that data binding reads while mapping.
        // setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // dirtyFlags is written and read only under this same lock, in invalidateAll,
            // hasPendingBindings and executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so resetting the flag is the whole bind step.
            dirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
