/*
 * Binds a ConstraintLayout card that contains an inner ConstraintLayout with one included layout.
 * It passes four text views, both layouts and the include's DetailScreenBinding to
 * CardCreditItemBinding. sIncludes tells mapBindings that slot 1 holds the include, bound into
 * slot 2, so mapBindings builds a child binding for it. The parent then drives that child:
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to
 * ivCardLogo. The include is the single observed local field (id 0). A change carrying the
 * DETAIL_SCREEN field id sets bit 0x1 of dirtyFlags, while invalidateAll sets the value 2 (bit
 * 0x2).
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.base.BindingVariables;
import app.base.ViewIds;
import app.common.DetailScreenBinding;
import app.resources.LayoutRes;

public class CreditSliderBinding extends CardCreditItemBinding {

    /**
     * The 7 matches the slot count that the constructor passes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Records that the view in slot 1 contains one include tagged include_seekbar_credit,
        // which is to be bound into slot 2 using the include_seekbar_credit layout.
        sIncludes.setIncludes(1, new String[]{"include_seekbar_credit"}, new int[]{2}, new int[]{LayoutRes.include_seekbar_credit});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come after the root (0), the inner layout (1) and the include (2).
        sViewsWithIds.put(ViewIds.credit_third_text, 3);
        sViewsWithIds.put(ViewIds.credit_fourth_text, 4);
        sViewsWithIds.put(ViewIds.credit_first_text, 5);
        sViewsWithIds.put(ViewIds.credit_second_text, 6);
    }

    /**
     * -1 sets every bit, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public CreditSliderBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public CreditSliderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the include is watched as local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (DetailScreenBinding) bindings[2]
        );
        this.cardLayout.setTag(null);
        this.creditCardLayout.setTag(null);
        // Registers the include as a child of this binding, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.ivCardLogo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, leaving bit 0x1 to onChangeCreditInclude. For example, an invalidate
            // followed by an include change leaves 0x3.
            dirtyFlags = 2;
        }
        // The child is invalidated as well, so its views are rebound on the same pass.
        ivCardLogo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and only then asks the child. Either one being dirty is
            // enough to report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (ivCardLogo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCreditInclude((DetailScreenBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ivCardLogo.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeCreditInclude(DetailScreenBinding CreditInclude, int fieldId) {
        // Only a DETAIL_SCREEN notification marks this binding dirty. Other field ids return
        // false.
        if (fieldId == BindingVariables.DETAIL_SCREEN) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // After clearing its own flags, it runs the child's pending bindings; this binding has no
        // expressions of its own.
        ViewDataBinding.executeBindingsOn(ivCardLogo);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
