/*
 * Concrete binding for the button bar. mapBindings collects the inflated views into an array by
 * id, and the constructor passes the buttons to ButtonBarBinding. The layout binds no data, so the
 * class only keeps one pending-bindings flag. The constructor marks that flag dirty, and
 * requestRebind later leads to executeBindings, which just clears it.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

import com.google.android.material.button.MaterialButton;

public class ButtonBarBindingImpl extends ButtonBarBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Maps each button's view id to its slot in the array that mapBindings fills. Slot 0 holds the
     * root container, so the buttons take slots 1 to 3.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.bar_third_button, 1);
        viewsWithIds.put(ViewIds.bar_first_button, 2);
        viewsWithIds.put(ViewIds.bar_second_button, 3);
    }

    public final LinearLayout container;

    public ButtonBarBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The array size is 4: the root plus three buttons.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 4, includes, viewsWithIds));
    }

    public ButtonBarBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot order differs from argument order. Slot 2 (bar_first_button) becomes firstButton,
        // slot 3 becomes secondButton and slot 1 becomes thirdButton.
        super(_bindingComponent, _root, 0, (MaterialButton) bindings[2],
                (MaterialButton) bindings[3], (MaterialButton) bindings[1]);
        container = (LinearLayout) bindings[0];
        // Clears the tag that data binding put on the root for mapping, before setRootTag ties
        // this binding to the root view.
        container.setTag(null);
        setRootTag(_root);
        // Runs after the field initializer, so dirtyFlags goes from -1 to 1 and a first rebind is
        // requested.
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
