/*
 * Concrete binding for the button layout. A static table maps six view ids to slots 1 to 6, and
 * mapBindings fills those slots, with slot 0 holding the root RelativeLayout. The constructor
 * passes the slot views to the superclass in its parameter order, clears the root tag and marks
 * everything dirty. dirtyFlags is read and written only under the instance lock. executeBindings
 * applies nothing and just clears the flags, and onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resources6.ViewIds;

import androidx.databinding.DataBindingComponent;

import provision2.ProvisionViewModel;

public class ButtonLayoutBindingImpl extends ButtonLayoutBinding {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts includes =
            null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array, and the constructor reads the same indices.
        viewsWithIds.put(ViewIds.content_container, 1);
        viewsWithIds.put(ViewIds.image, 2);
        viewsWithIds.put(ViewIds.first_text, 3);
        viewsWithIds.put(ViewIds.second_text, 4);
        viewsWithIds.put(ViewIds.linear_container, 5);
        viewsWithIds.put(ViewIds.main_button, 6);
    }


    public final RelativeLayout rootLayout;


    public ButtonLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indices 0 through 6, one more than the highest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes,

                viewsWithIds));

    }

    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long dirtyFlags = -1;


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites, not ORs, so any other pending bit is replaced by the
            // full-rebind bit 0x2.
            dirtyFlags = 0x2L;
        }
        // The rebind request is made outside the lock, so the monitor is not held while
        // scheduling.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply. Clearing the flags is what makes
            // hasPendingBindings false afterward.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ButtonLayoutBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        // Slots in parameter order: 6 main button, 2 image, 5 linear container, 1 content
        // container, 3 first text, 4 second text.
        super(bindingComponent, root, 0, (MainButtonView) bindings[6], (ImageView) bindings[2],
                (LinearLayout) bindings[5], (ConstraintLayout) bindings[1],
                (TextView) bindings[3], (TextView) bindings[4]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the root by inflation.
        this.rootLayout.setTag(null);

        // Associates this binding with the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(ProvisionViewModel viewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is recognised. Any other id returns false and is left
        // unhandled.
        if (com.braroto.bancamovil.particulares.BR.viewModel == variableId) {
            setViewModel((ProvisionViewModel) variable);
            return true;
        }
        return false;
    }
}
