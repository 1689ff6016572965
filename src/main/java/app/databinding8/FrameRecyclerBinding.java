/*
 * Binds seven views found by id under a FrameLayout root and has no variables or observed fields.
 * The first constructor maps the tagged views into an eight-slot array, and the second passes
 * those slots to BaseScreenBinding and then marks the binding dirty. Pending state lives only in
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

public class FrameRecyclerBinding extends BaseScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * FrameLayout, so the ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 1);
        sViewsWithIds.put(ViewIds.loadingProgress, 2);
        sViewsWithIds.put(ViewIds.screenTitle, 3);
        sViewsWithIds.put(ViewIds.contentLayout, 4);
        sViewsWithIds.put(ViewIds.emptyImage, 5);
        sViewsWithIds.put(ViewIds.emptyText, 6);
        sViewsWithIds.put(ViewIds.itemsRecycler, 7);
    }
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts at -1 so that a new binding counts as pending. invalidateAll then sets a single bit,
     * and executeBindings resets the value to 0.
     */
    public long mDirtyFlags = -1L;

    public FrameRecyclerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FrameRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observed local fields. The casts follow BaseScreenBinding's
        // parameter order, not the slot numbers.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can later be fetched from the view.
        // invalidateAll then schedules the first execution.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because the layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
