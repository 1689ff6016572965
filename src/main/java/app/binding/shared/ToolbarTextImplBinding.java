/*
 * Binds the toolbar text layout. The first constructor has mapBindings fill seven slots from the
 * root and six ids. The second constructor passes the button, header image, toolbar and three
 * texts to ToolbarTextBinding, which stores none of them, and keeps only the root
 * ConstraintLayout. It then tags the root and calls invalidateAll(), and because the layout has no
 * variables, executeBindings() only clears mDirtyFlags.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources4.ViewIds;

public class ToolbarTextImplBinding extends ToolbarTextBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the mapBindings array and differ from argument order; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.bodyText, 2);
        sViewsWithIds.put(ViewIds.headerImage, 3);
        sViewsWithIds.put(ViewIds.subtitleText, 4);
        sViewsWithIds.put(ViewIds.titleText, 5);
        sViewsWithIds.put(ViewIds.confirmButton, 6);
    }

    /**
     * The only view field here, from slot 0, because the base class keeps none of the views it is
     * given.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ToolbarTextImplBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Locked so the 64-bit write is seen whole by hasPendingBindings().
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

    public ToolbarTextImplBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings){
        // Slot 6 (confirmButton) goes first, then slot 3 (headerImage), slot 1 (toolbar), slot 5
        // (titleText), slot 4 (subtitleText) and slot 2 (bodyText), matching the base's parameter
        // order.
        super(bindingComponent, root, 0
                , bindings[6] != null ? (MaterialButton) bindings[6] : null
                , bindings[3] != null ? (ImageView) bindings[3] : null
                , bindings[1] != null ? (MaterialToolbar) bindings[1] : null
                , bindings[5] != null ? (TextView) bindings[5] : null
                , bindings[4] != null ? (TextView) bindings[4] : null
                , bindings[2] != null ? (TextView) bindings[2] : null);
        // Set after super(), because a final field of this class can only be assigned once the
        // superclass constructor returns.
        this.rootLayout = bindings[0] != null ? (ConstraintLayout) bindings[0] : null;
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
