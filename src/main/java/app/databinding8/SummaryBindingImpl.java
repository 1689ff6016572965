/*
 * Concrete binding for the summary layout, built on ActionButtonsBinding. The constructor maps
 * eleven slots, the root in slot 0 and ten views from the ids below, passes them to the base
 * constructor and queues one pass. There are no variables or observed fields, so executeBindings
 * only clears the dirty flag.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ViewIds;

public class SummaryBindingImpl extends ActionButtonsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers pair with the bindings[] indices in the constructor; summaryTitle takes
        // slot 1 and primaryButton slot 10, which gives the slot count of 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.summaryTitle, 1);
        sViewsWithIds.put(ViewIds.summaryIcon, 2);
        sViewsWithIds.put(ViewIds.summaryLabel, 3);
        sViewsWithIds.put(ViewIds.summarySubtitle, 4);
        sViewsWithIds.put(ViewIds.summaryStatusIcon, 5);
        sViewsWithIds.put(ViewIds.summaryAmount, 6);
        sViewsWithIds.put(ViewIds.summaryDate, 7);
        sViewsWithIds.put(ViewIds.summaryDetail, 8);
        sViewsWithIds.put(ViewIds.summaryNote, 9);
        sViewsWithIds.put(ViewIds.primaryButton, 10);
    }
    // views
    public final RelativeLayout rootLayout;

    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. The button from slot 10
        // comes first, then the two images from slots 2 and 5, then the text views, with the title
        // from slot 1 last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be retrieved from
        // that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single dirty bit; hasPendingBindings reports true while it is set.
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
        // No observables are registered with a local field count of 0, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to expressions, so the pass only resets the flags.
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
