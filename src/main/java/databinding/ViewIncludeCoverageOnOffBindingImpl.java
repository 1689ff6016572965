/*
 * Builds the coverage row's binding from an already inflated root. mapBindings walks the view tree
 * once and fills an array that the private constructor casts into the base's seven view fields.
 * There are no variables and no observed fields, so mDirtyFlags is the only mutable state.
 * invalidateAll raises that flag and requests a rebind, and executeBindings lowers it again
 * without touching any view.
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
 * Data-binding implementation of view_include_coverage_on_off, with no variables: the row's views are found by id
 * under its root.
 */
public class ViewIncludeCoverageOnOffBindingImpl extends ViewIncludeCoverageOnOffBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** Slot 0 is the root, then the views in the base's constructor order. */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 0x1
     * before the binding is handed out.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.animation, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.coverageChecked, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tvCoverageStateDescription, 5);
        sViewsWithIds.put(R.id.tvCoverageSubtitle, 6);
        sViewsWithIds.put(R.id.tvCoverageTitle, 7);
    }

    public ViewIncludeCoverageOnOffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: one slot for the root plus the seven ids mapped above. Adding
        // an id to the map also requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewIncludeCoverageOnOffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the new binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding has no observed fields whose changes could be
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again; for example, flags 0x1 give true and 0 gives
            // false.
            mDirtyFlags = 0;
        }
    }
}
