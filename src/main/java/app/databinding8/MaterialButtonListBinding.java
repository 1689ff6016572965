/*
 * Concrete binding for the list layout with a title, recycler view and Material button, with no
 * bound variables. The two-argument constructor has mapBindings fill four slots, with the root
 * LinearLayout at 0 and the three ids of viewIdMap at 1 to 3, and the array constructor hands
 * slots 3, 2 and 1 to the button, list and title parameters. dirtyFlags, under the object lock,
 * marks pending work until executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public class MaterialButtonListBinding extends AbstractMaterialButtonListBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        viewIdMap.put(res.ViewIds.list_title_text, 1);
        viewIdMap.put(res.ViewIds.list_recycler, 2);
        viewIdMap.put(res.ViewIds.list_button, 3);
    }

    public final LinearLayout rootLayout;
    /**
     * Initialized after super() returns, so this value stands until the invalidateAll call at the
     * end of the constructor changes it.
     */
    public long dirtyFlags = -1L;

    public MaterialButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, MaterialButtonListBinding.includedLayouts,
                        MaterialButtonListBinding.viewIdMap));
    }

    public MaterialButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[3], (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // getRoot().
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 so only bit 0 is set; hasPendingBindings() stays true until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, and false requests no rebind.
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
