/*
 * Concrete contacts binding with no variables and no observed fields. It maps fourteen slots into
 * the abstract constructor, keeps the root scroll view and tracks only a dirty flag. invalidateAll
 * sets bit 2 and requests a rebind, executeBindings only clears the flag, and hasPendingBindings
 * reports whether any bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources8.ViewIds;

public class SytezaContactsBindingImpl extends SytezaContactsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 through 13; slot 0 is the root scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.HEADER_IMAGE, 1);
        sViewsWithIds.put(ViewIds.HEADER_TEXT, 2);
        sViewsWithIds.put(ViewIds.EMAIL_LAYOUT, 3);
        sViewsWithIds.put(ViewIds.AMOUNT_INPUT, 4);
        sViewsWithIds.put(ViewIds.CONCEPT_INPUT, 5);
        sViewsWithIds.put(ViewIds.NOTIFY_SWITCH, 6);
        sViewsWithIds.put(ViewIds.FOOTER_GROUP, 7);
        sViewsWithIds.put(ViewIds.TOGGLE_LABEL, 8);
        sViewsWithIds.put(ViewIds.CONTACT_LIST, 9);
        sViewsWithIds.put(ViewIds.HEADER_GROUP, 10);
        sViewsWithIds.put(ViewIds.HELPER_TEXT, 11);
        sViewsWithIds.put(ViewIds.HELPER_ICON, 12);
        sViewsWithIds.put(ViewIds.EMAIL_HINT, 13);
    }
    public final NestedScrollView scrollView;
    /**
     * Starts with every bit set, so work is pending until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public SytezaContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the number of slots: the root plus thirteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nothing is bound, so one bit is enough to force a single pass that only clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never schedules a rebind.
        return false;
    }

    public SytezaContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; slot order follows the abstract constructor, with slot
        // 10 as the header group and 7 as the footer group.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.teldelix.widgets.components.inputs.InputNumberView) bindings[4]
                , (com.teldelix.widgets.components.inputs.Input) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's binding tag once it has been captured.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
