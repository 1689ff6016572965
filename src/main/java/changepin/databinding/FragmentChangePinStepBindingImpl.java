/*
 * Finds the PIN step screen's views and keeps the rebind cycle running with nothing to bind. The
 * static table maps each view id to a slot, and mapBindings fills the bindings array from it. The
 * private constructor passes those slots to the base class, then invalidateAll marks the binding
 * dirty for the first pass.
 */
package changepin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView;

/**
 * The binding of fragment_change_pin_step (a step of the PIN change), as the data-binding compiler would generate
 * it: the views found by id, no variables and no expressions.
 */
public class FragmentChangePinStepBindingImpl extends FragmentChangePinStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The keyboard's id is pin_keyboard while its field is pinKeyboard; the slot, not the name,
     * links them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.logoImage, 1);
        sViewsWithIds.put(R.id.tvChangePinStepDescription, 2);
        sViewsWithIds.put(R.id.pin_keyboard, 3);
    }

    private long mDirtyFlags = -1;

    public FragmentChangePinStepBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and three views. Raise this count with any new put.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentChangePinStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in parameter order, so slot 3, the keyboard, comes before slot 2, the description.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (PinKeyboardWrapperView) bindings[3],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
