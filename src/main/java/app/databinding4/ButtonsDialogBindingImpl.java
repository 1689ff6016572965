/*
 * Concrete binding for the buttons dialog layout. A static table maps view ids to array slots,
 * mapBindings fills an eight-slot array from the inflated tree, and the constructor hands those
 * slots to ButtonsDialogBinding by position. The layout has no variables or observed fields, so
 * the dirty-flag cycle only records that a first bind is pending: the constructor marks it,
 * requestRebind schedules executeBindings, and executeBindings clears it. dirtyFlags is read and
 * written only under the instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ButtonsDialogBindingImpl extends ButtonsDialogBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sIncludes = null;
        // Slot 0 is read below as the root layout, so the ids listed here use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dialog_scroll, 1);
        sViewsWithIds.put(ViewIds.dialog_icon, 2);
        sViewsWithIds.put(ViewIds.description, 3);
        sViewsWithIds.put(ViewIds.dialog_title, 4);
        sViewsWithIds.put(ViewIds.dialog_message, 5);
        sViewsWithIds.put(ViewIds.negative_button, 6);
        sViewsWithIds.put(ViewIds.positive_button, 7);
    }

    public ButtonsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 8 covers slot 0 plus the seven ids in the table; a table index of 8
        // or more would fall outside it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ButtonsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, not in table order: slot 7 (positive_button) is the first
        // view argument, and slot 3, the description id, arrives as footerView.
        super(bindingComponent, root, 0, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (ImageView) bindings[2], (ScrollView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Scheduling the first rebind here makes hasPendingBindings report true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x1 is the only bit this binding sets; hasPendingBindings treats any
                    // non-zero value as pending.
                    dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so a mark
        // set on another thread is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,final int fieldId ) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the pending state until the next
            // invalidateAll.
            dirtyFlags = 0;
        }
    }
    

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
