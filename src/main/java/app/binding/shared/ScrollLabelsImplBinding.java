/*
 * Binds the scrolling labels layout. The first constructor has mapBindings fill seven slots from
 * the root and six ids. The second constructor passes the separator, three labels and two texts to
 * LabelsBinding, which stores none of them, and keeps only the root ScrollView. It then tags the
 * root and marks the binding dirty, and because the layout has no variables, a rebind only clears
 * mDirtyFlags.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.labels.HorizontalLabelView;

import app.resources4.ViewIds;

public class ScrollLabelsImplBinding extends LabelsBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the mapBindings array and differ from constructor order; for example,
        // totalText is slot 1 but the fifth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.totalText, 1);
        sViewsWithIds.put(ViewIds.separator, 2);
        sViewsWithIds.put(ViewIds.gcaLabel, 3);
        sViewsWithIds.put(ViewIds.slsLabel, 4);
        sViewsWithIds.put(ViewIds.cardLabel, 5);
        sViewsWithIds.put(ViewIds.spentText, 6);
    }

    /**
     * The only view field in this binding, taken from slot 0; LabelsBinding keeps no fields for
     * the other six views.
     */
    public final ScrollView scrollView;
    public long mDirtyFlags = -1L;

    public ScrollLabelsImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Locked so hasPendingBindings() never reads a torn long.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public ScrollLabelsImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
                , bindings[2] != null ? (View) bindings[2] : null
                , bindings[3] != null ? (HorizontalLabelView) bindings[3] : null
                , bindings[4] != null ? (HorizontalLabelView) bindings[4] : null
                , bindings[5] != null ? (HorizontalLabelView) bindings[5] : null
                , bindings[1] != null ? (TextView) bindings[1] : null
                , bindings[6] != null ? (TextView) bindings[6] : null );
        this.scrollView = bindings[0] != null ? (ScrollView) bindings[0] : null;
        this.scrollView.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for every id even though nothing is stored, so the result does not tell a
     * caller whether a value was used.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
