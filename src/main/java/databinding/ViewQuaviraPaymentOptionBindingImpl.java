/*
 * Builds the payment option's binding from an inflated root. mapBindings fills a fourteen-slot
 * array: slot 0 holds the root, and slots 1 to 13 hold the views whose ids sViewsWithIds lists.
 * The private constructor casts each slot into the base's fields and keeps the root as a
 * FrameLayout. There are no variables and no observed fields, so mDirtyFlags is the only mutable
 * state: invalidateAll sets it and schedules a rebind, and executeBindings clears it without
 * changing any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.instalmentSelector.InstalmentSelectorView;

/** The binding of view_quavira_payment_option, as the data-binding compiler generates it: its thirteen views by id. */
public class ViewQuaviraPaymentOptionBindingImpl extends ViewQuaviraPaymentOptionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are array slots, numbered from 1 because slot 0 is the
        // root. For example, the view with id textHint lands in bindings[9] and reaches the base
        // as textHint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.firstText, 1);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.groupAmortize, 2);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.imageCheck, 3);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.imgIcon, 4);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.llTagAmountValue, 5);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.rootLayout, 6);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.textAmountLabel, 7);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.textAmountValue, 8);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.textHint, 9);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.textSubtitle, 10);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.textTitle, 11);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.tvTagAmountValue, 12);
        sViewsWithIds.put(com.braroto.bancamovil.particulares.R.id.viewInstalmentSelector, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's call to invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewQuaviraPaymentOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one root slot plus the thirteen entries above, so the count has to grow with any
        // entry added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ViewQuaviraPaymentOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Group) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4],
            (LinearLayout) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9],
            (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (InstalmentSelectorView) bindings[13]);
        // The cast throws a ClassCastException when the layout's root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the data-binding key, which is where
        // DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings; for example, flags 0x1 give
            // true and 0 gives false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields exist whose changes could be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
