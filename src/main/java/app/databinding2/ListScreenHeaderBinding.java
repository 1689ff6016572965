/*
 * Concrete binding for the list screen, with no variables and no observed fields. Its constructor
 * maps eight view slots and clears the root's tag, and its binding pass only clears the pending
 * bit set by invalidateAll. All content is set on the views by callers.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.NavigationTarget;

public class ListScreenHeaderBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 1 to 7; slot 0 is the root, found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 after invalidateAll and 0 once executeBindings has run.
     */
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(NavigationTarget.listIcon, 1);
        sparseIntArray.put(NavigationTarget.listContainer, 2);
        sparseIntArray.put(NavigationTarget.listSecondIcon, 3);
        sparseIntArray.put(NavigationTarget.listTitle, 4);
        sparseIntArray.put(NavigationTarget.listText, 5);
        sparseIntArray.put(NavigationTarget.listRecycler, 6);
        sparseIntArray.put(NavigationTarget.listSecondText, 7);
    }

    public ListScreenHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit, so hasPendingBindings stays true until the next binding pass.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // The local field count is 0, so nothing is observed and no change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply; clearing the flag is the only effect.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    public ListScreenHeaderBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order: 2 container, 3 second icon, 1 icon, 6 RecyclerView, 5 and 7 texts, 4 title;
        // ListScreenBinding keeps slot 1 as icon and slot 4 as title.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[2], (ImageView) objArr[3], (ImageView) objArr[1], (RecyclerView) objArr[6], (TextView) objArr[5], (TextView) objArr[7], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
