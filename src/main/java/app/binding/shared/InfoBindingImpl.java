/*
 * Concrete binding for the info layout. mapBindings fills a six-slot array, with the root in slot
 * 0 and five views with ids in slots 1 to 5, and the constructor hands these to InfoBinding.
 * Nothing is bound to data, so the class only tracks a pending flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class InfoBindingImpl extends InfoBinding {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots are image 1, image_text 2, first_text 3, second_text 4 and third_text 5.
        viewsWithIds.put(ViewIds.image, 1);
        viewsWithIds.put(ViewIds.image_text, 2);
        viewsWithIds.put(ViewIds.first_text, 3);
        viewsWithIds.put(ViewIds.second_text, 4);
        viewsWithIds.put(ViewIds.third_text, 5);
    }

    public final ConstraintLayout rootLayout;

    public InfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public InfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per parameter: firstText is slot 3, secondText slot 4, imageView slot 1
        // and thirdText slot 5. fourthText is slot 2, the view with id image_text.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
                (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then links this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags is -1 from its initializer before this call and 1 after it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public long dirtyFlags = -1L;

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
