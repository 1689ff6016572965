/*
 * mapBindings fills a seven-slot array from the include table and the id table. The array
 * constructor casts the slots into the base fields, marks the four includes as contained and calls
 * invalidateAll. mDirtyFlags holds one bit per local field (0x1 to 0x8) plus 0x10 for
 * invalidate-all, and it is only touched under the instance lock. invalidateAll,
 * hasPendingBindings and executeBindings each fan out to the four includes in the order header,
 * body, footer, duplicate receipt.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding implementation of bottomsheet_manage, with no variables: it binds nothing itself and passes
 * invalidation and execution on to its four included bindings (the three cards and the duplicate receipt row).
 */
public class BottomsheetManageBindingImpl extends BottomsheetManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * This is the root LinearLayout, kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    static {
        // 7 slots: 0 is the root, 1 to 4 the includes in the layout's order (header, body, footer, duplicate
        // receipt), 5 and 6 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"manage_section", "manage_section", "manage_section", "item_duplicate_receipt"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.manage_section, R.layout.manage_section, R.layout.manage_section, R.layout.item_duplicate_receipt});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badgeImage, 5);
        sViewsWithIds.put(R.id.rvOtherOperations, 6);
    }

    public BottomsheetManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the first include, the header, yet it is passed third because the base
        // constructor takes body, footer, header in that order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (ManageSectionBinding) bindings[2]
            , (ManageSectionBinding) bindings[3]
            , (ManageSectionBinding) bindings[1]
            , (ItemDuplicateReceiptBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // A contained include forwards its rebind requests to this binding, so a change inside an
        // include schedules this whole binding.
        setContainedBinding(this.bodySection);
        setContainedBinding(this.footerSection);
        setContainedBinding(this.headerSection);
        setContainedBinding(this.itemDuplicateReceipt);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the first bit above the four bits onFieldChange can set, so it never
            // collides with one of them.
            mDirtyFlags = 0x10L;
        }
        headerSection.invalidateAll();
        bodySection.invalidateAll();
        footerSection.invalidateAll();
        itemDuplicateReceipt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return headerSection.hasPendingBindings() || bodySection.hasPendingBindings()
            || footerSection.hasPendingBindings() || itemDuplicateReceipt.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 3 are the included bindings; only a whole-object change marks this one dirty.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == com.braroto.bancamovil.particulares.BR._all) {
            synchronized(this) {
                // For example, localFieldId 2 sets 1L << 2, which is 0x4.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes execute, so a change they report meanwhile
            // sets a new bit and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerSection);
        executeBindingsOn(bodySection);
        executeBindingsOn(footerSection);
        executeBindingsOn(itemDuplicateReceipt);
    }
}
