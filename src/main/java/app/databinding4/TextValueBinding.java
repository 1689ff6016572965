/*
 * Shows the alias of the Account held in viewModel in a single text view through the data-binding
 * lifecycle. Its two views carry no ids and are found by binding tags. invalidateAll sets bit 1
 * and schedules a pass. executeBindings takes a snapshot of the mask and clears it under the lock,
 * then writes the alias when bit 0 or bit 1 is set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.Account;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextValueBinding extends ViewModelTextBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * With no id table, slots 0 and 1 come only from binding tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    public long dirtyFlags = -1;

    @NonNull
    public final LinearLayout rootLayout;

    public TextValueBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(
                        bindingComponent, root, 2, includes, viewsWithIds
                )
        );
    }

    public TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0, (TextView) bindings[1]
        );

        // Slot 0 is the root layout and slot 1 the text view; clearing both tags removes the marks
        // mapBindings read.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Taking and zeroing the mask together lets a change during binding schedule another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Account account = viewModel;
        String accountAlias = null;

        // Mask 3 is nonzero after invalidateAll (value 2); a null viewModel leaves accountAlias
        // null, so the text is cleared.
        if (((dirtyFlags & 3) != 0) && account != null) {
            accountAlias = account.getAccountAlias();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(textView, accountAlias);
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
