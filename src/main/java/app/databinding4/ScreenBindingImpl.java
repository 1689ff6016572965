/*
 * Concrete binding for the screen layout declared by BaseScreenBinding. A static table maps view
 * ids to array slots, and mapBindings fills an eight-slot array from the inflated tree; the
 * constructor passes those slots to the parent by position and keeps slot 0 as the container. The
 * layout binds no variables and observes no fields, so dirtyFlags only marks the first pending
 * bind: the constructor sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it. All reads and writes of dirtyFlags happen under the instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.resources.ViewIds;

public class ScreenBindingImpl extends BaseScreenBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout container;
    public long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is read below as the FrameLayout container, so the ids listed here use slots 1 to
        // 7.
        sViewsWithIds.put(ViewIds.content_layout, 1);
        sViewsWithIds.put(ViewIds.progress_bar, 2);
        sViewsWithIds.put(ViewIds.screen_title, 3);
        sViewsWithIds.put(ViewIds.inner_layout, 4);
        sViewsWithIds.put(ViewIds.screen_image, 5);
        sViewsWithIds.put(ViewIds.screen_text, 6);
        sViewsWithIds.put(ViewIds.screen_list, 7);
    }

    public ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length of 8 covers the container slot plus the seven ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent by position: 1 is content_layout, 4 inner_layout, 5 screen_image,
        // 6 screen_text, 2 progress_bar, 7 screen_list and 3 screen_title.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (ProgressBar) bindings[2], (RecyclerView) bindings[7], (TextView) bindings[3]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        this.container = ((FrameLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, so hasPendingBindings
        // is true until that runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x2 is the only bit this binding sets; hasPendingBindings treats any
                    // non-zero value as pending.
                    dirtyFlags = 0x2L;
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
            // No expressions are bound, so execution only clears the pending state;
            // hasPendingBindings then returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
    

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
