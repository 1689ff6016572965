/*
 * Concrete binding for the button frame layout, with no bound variables and no observed fields.
 * The constructor maps the view tree into six slots, hands them to the base constructor and marks
 * the binding dirty. executeBindings has nothing to apply beyond clearing that flag.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class ButtonFrameBindingImpl extends ButtonFrameBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots. Slot 0 is the root and slot 1 the content layout, both found
     * by tag, while slots 2 to 5 come from these ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toggleSection, 2);
        sViewsWithIds.put(ViewIds.iconSection, 3);
        sViewsWithIds.put(ViewIds.imageContainer, 4);
        sViewsWithIds.put(ViewIds.primaryButton, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ButtonFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the tagged content layout and the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ButtonFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 hold the roots of the included icon and toggle layouts. Each is wrapped
        // with its own bind, or left null when mapBindings found nothing in that slot.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , bindings[3] != null ? ImageTextBinding2.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? SliderLimitBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views, which
        // leaves their tags free for other use.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initialisers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and queues the first pass; hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change can ask for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout is bound to expressions, so a pass consists only of clearing
            // the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
