/*
 * Concrete binding for the PIN screen layout, built like LottieDialogBindingImpl. The static table
 * maps three view ids to slots 1 to 3 of the mapBindings array, with slot 0 holding the root. The
 * three-argument constructor casts those slots for the base class. With no variables or observed
 * fields, binding reduces to a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.resources2.ViewIds;

import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView;

public class PinScreenBindingImpl extends PinScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.logoImage, 1);
        viewsWithIds.put(ViewIds.pinTitleText, 2);
        viewsWithIds.put(ViewIds.pinKeyboard, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public PinScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Requests 4 slots: the root plus the three ids in viewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public PinScreenBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Argument order differs from slot order: the keyboard is bindings[3] and the title is
        // bindings[2], matching ViewIds.pinKeyboard and ViewIds.pinTitleText in viewsWithIds.
        super(
            component,
            view,
            0,
            (ImageView) bindings[1],
            (PinKeyboardWrapperView) bindings[3],
            (TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        // Ensures executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
