/*
 * Concrete data binding for a layout with a ConstraintLayout root, a scroll view, a text view and
 * a MainButtonView, and no variables. mapBindings fills four slots from the root and
 * sViewsWithIds. The second constructor casts them, passes three to ScrollMainButtonBinding and
 * keeps the root itself. The dirty flag only records whether a rebind is pending.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;

public class MainButtonBinding2 extends ScrollMainButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the casts in the constructor: 1 is the scroll view, 2 the text and 3
        // the main button. Slot 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.contentScroll, 1);
        sViewsWithIds.put(ViewIds.contentText, 2);
        sViewsWithIds.put(ViewIds.mainButton, 3);
    }

    /**
     * Starts with every bit set. invalidateAll() in the constructor then narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public MainButtonBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MainButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MainButtonView) bindings[3]
            , (ScrollView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is not among the superclass's arguments, so this class keeps it. Its tag is
        // cleared before setRootTag(root) records this binding on the root view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is this layout's only flag. executeBindings() clears it and hasPendingBindings() reports it while it is set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, and no change is handled.
        return false;
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
