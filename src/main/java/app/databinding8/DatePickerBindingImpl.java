/*
 * Fills DatePickerBinding's view fields from a single mapBindings pass over the inflated date
 * picker and keeps a one-bit dirty flag. No expressions are bound, so executeBindings only clears
 * that flag and onFieldChange never marks anything.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import databinding.DataBindingComponent;
import res.ViewIds;

public class DatePickerBindingImpl extends DatePickerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the title, icon, picker and confirm button. The constructor casts them
        // in reverse order to fit the superclass parameter list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.datePickerTitle, 1);
        sViewsWithIds.put(ViewIds.datePickerIcon, 2);
        sViewsWithIds.put(ViewIds.datePicker, 3);
        sViewsWithIds.put(ViewIds.datePickerConfirm, 4);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    // views
    @NonNull
    public final LinearLayout root;

    public DatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the LinearLayout root at index 0 plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (DatePicker) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used and registers this object on the root, so the binding
        // can be looked up from the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so executeBindings runs once before the
        // picker is shown bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
