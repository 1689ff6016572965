/*
 * Binds the header layout, which has no variables. The constructor wires four views, and
 * executeBindings only clears the dirty flags that invalidateAll sets. The image, title and header
 * views come from ids in sViewsWithIds, slots 1 to 3, and the root layout from slot 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources8.ViewIds;

public class HeaderBinding extends HeaderBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_image, 1);
        sViewsWithIds.put(ViewIds.header_title, 2);
        sViewsWithIds.put(ViewIds.header_header, 3);
    }

    public HeaderBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        // Four slots: the root in slot 0 plus the three id-mapped views.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public HeaderBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        // Clears the root's binding tag once mapBindings has used it.
        this.layout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value would do here, since executeBindings has no branch for it to
            // select.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int sourceId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does. hasPendingBindings() then returns false until invalidateAll() sets them
            // again.
            this.dirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
