/*
 * Binds a Notice presenter to a row of text views. setVariable stores the presenter and marks bit
 * 0, invalidateAll marks bit 1, and executeBindings writes the presenter's label into title2 when
 * either bit is set. Because sViewsWithIds is null, all four views come from binding tags in slots
 * 0 to 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.format.TextFormatter;
import app.transfer2.Notice;

public class LinearInfoBinding extends LinearInfoBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView description;

    public long dirtyFlags = -1L;

    public LinearInfoBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public LinearInfoBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.title2 = (TextView) bindings[2];
        this.title2.setTag(null);
        this.description = (TextView) bindings[3];
        this.description.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 makes the first executeBindings() run the write branch even before any presenter is set.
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and cleared together under the lock, so a presenter set during the pass raises
            // a flag for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Notice presenter = this.presenter;
        String labelText = null;
        String descriptionText = null;
        String initials = null;
        // With no presenter the label stays null and title2 is written with null, for example
        // after invalidateAll alone on a fresh binding.
        if (((3 & dirty) != 0) && presenter != null) {
            labelText = presenter.getLabel();
        }
        // All three views are written together whenever either bit is set.
        if ((3 & dirty) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2, labelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            TextFormatter.setInitials(this.title, initials);
        }
    }

    /** The layout's one variable is the presenter, whose changes the dirty flags' bit 1 marks. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.braroto.bancamovil.particulares.BR.presenter == variableId) {
            // The cast throws ClassCastException if a value that is not a Notice is passed for
            // this id.
            this.presenter = (Notice) variable;
            synchronized (this) {
                // The OR keeps a pending full rebind bit and adds the presenter bit.
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(com.braroto.bancamovil.particulares.BR.presenter);
            requestRebind();
            return true;
        }
        return false;
    }
}
