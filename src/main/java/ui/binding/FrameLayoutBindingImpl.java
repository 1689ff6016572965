package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {
    public static final ViewDataBinding.g_2 bindingsIncludes = null;
    public static final SparseIntArray bindingsViewsWithIds = null;
    /**
     * All bits start set, so everything counts as pending until the first p() clears it.
     */
    public long dirtyFlags = -1;

    public FrameLayoutBindingImpl(k1.d kb, View view) {
        // One binding slot is enough because the layout's only bound view is the root at index 0.
        this(kb, view, ViewDataBinding.E(kb, view, 1, bindingsIncludes, bindingsViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void p() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean z() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void B() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        K();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FrameLayoutBindingImpl(k1.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.rootLayout.setTag((String) null);
        P(root);
        // B() runs last, after the root has been tagged and P(root) has run.
        B();
    }
}
