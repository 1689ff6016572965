/*
 * Concrete binding for the list-and-button layout. mapBindings fills seven slots: the root
 * ConstraintLayout in slot 0 and six views found by the ids registered statically. The constructor
 * passes slots 1 to 6 to the parent, keeps the root, tags it and schedules a rebind. With no
 * variables, the binding pass only clears the dirty flag.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ids.ViewIds;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;

public class ListButtonBindingImpl extends ListButtonBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.L3, 1);
        sViewsWithIds.put(ViewIds.A8, 2);
        sViewsWithIds.put(ViewIds.P7, 3);
        sViewsWithIds.put(ViewIds.Z4, 4);
        sViewsWithIds.put(ViewIds.U7, 5);
        sViewsWithIds.put(ViewIds.o4, 6);
    }

    public ListButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ListButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 1 animation, 6 button, 4 list, 3 title text, 5 subtitle text
        // and 2 footer text; moving an id to another slot above means updating this line too.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1], (MainButtonView) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the plain tag from the root view, after which setRootTag stores this binding on
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets the dirty flag and calls requestRebind, which schedules
        // executeBindings rather than running it here.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
