/*
 * Concrete binding with no variables or expressions. mapBindings fills a seven-slot array: slot 0
 * is the root, and slots 1 to 6 hold the views named in viewIdMap. These views are handed to the
 * base constructor. The only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.resources.ids.ViewIds;

/**
 * Binding implementation for the dual-button layout.
 */
public class DualButtonBindingImpl extends DualButtonBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. It is read and written only while holding this
     * object's lock.
     */
    public long dirtyFlags;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The slot numbers here must match the indexes cast in the three-argument constructor.
        viewIdMap.put(ViewIds.buttonsLayout, 1);
        viewIdMap.put(ViewIds.secondaryButton, 2);
        viewIdMap.put(ViewIds.primaryButton, 3);
        viewIdMap.put(ViewIds.imageView, 4);
        viewIdMap.put(ViewIds.subtitleView, 5);
        viewIdMap.put(ViewIds.titleView, 6);
    }

    public DualButtonBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public DualButtonBindingImpl(
            DataBindingComponent component,
            View root,
            Object[] bindings
    ) {
        // Slot 3 is the primary button, 2 the secondary, 4 the image, 1 the buttons layout, 6 the
        // title and 5 the subtitle, the same as in viewIdMap.
        super(component, root, 0, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
        // -1 marks every bit until invalidateAll narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root view's tag is cleared, then setRootTag tags root with this binding so the
        // binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
