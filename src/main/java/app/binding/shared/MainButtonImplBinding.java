/*
 * Binds the main button layout. The first constructor has mapBindings fill six slots from the root
 * and five ids. The second constructor passes the button, the icon and three texts up to
 * MainButtonBinding, then keeps the root ConstraintLayout itself, tags the root and marks the
 * binding dirty. The layout has no variables, so a rebind only clears mDirtyFlags.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resources4.ViewIds;

public class MainButtonImplBinding extends MainButtonBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 5 (mainButton) is the only view MainButtonBinding forwards further up; slots 1 to 4
        // are passed to it but are not forwarded.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconImage, 1);
        sViewsWithIds.put(ViewIds.a11yText, 2);
        sViewsWithIds.put(ViewIds.semiCircleText, 3);
        sViewsWithIds.put(ViewIds.mainTitleText, 4);
        sViewsWithIds.put(ViewIds.mainButton, 5);
    }

    /**
     * Held in this class because MainButtonBinding forwards only the button, so without this field
     * the root view from slot 0 would have no field.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MainButtonImplBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MainButtonImplBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , bindings[5] != null ? (MainButtonView) bindings[5] : null
                , bindings[1] != null ? (ImageView) bindings[1] : null
                , bindings[2] != null ? (TextView) bindings[2] : null
                , bindings[3] != null ? (TextView) bindings[3] : null
                , bindings[4] != null ? (TextView) bindings[4] : null );
        // Assigned after super() returns, because a final field of this class cannot be set before
        // the superclass constructor finishes.
        this.rootLayout = bindings[0] != null ? (ConstraintLayout) bindings[0] : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked so hasPendingBindings() reads the long whole.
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

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
