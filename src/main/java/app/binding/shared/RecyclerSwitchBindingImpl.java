package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.ViewIds;

public class RecyclerSwitchBindingImpl extends RecyclerSwitchBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these take slots
     * 1 to 6.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.footer_text, 1);
        viewsWithIds.put(ViewIds.subtitle_text, 2);
        viewsWithIds.put(ViewIds.toggle, 3);
        viewsWithIds.put(ViewIds.list, 4);
        viewsWithIds.put(ViewIds.title_text, 5);
        viewsWithIds.put(ViewIds.group, 6);
    }

    public RecyclerSwitchBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 7 is the slot count: the root plus the six IDs in viewsWithIds. Adding an ID there means
        // raising this number.
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 7, includes, viewsWithIds));
    }

    public RecyclerSwitchBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slots map to parameters as 0 root, 6 group, 4 list, 3 toggle, 5 title, 2 subtitle, 1
        // footer. Each index must agree with viewsWithIds.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[0],
                (Group) bindings[6], (RecyclerView) bindings[4], (SwitchCompat) bindings[3],
                (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads dirtyFlags under the same lock that invalidateAll() and executeBindings() write it under.
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // requestRebind() runs after the lock is released, never while holding it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Starts nonzero, so hasPendingBindings() reports pending work until executeBindings() sets it to 0.
     */
    public long dirtyFlags = -1L;

    /** The layout binds no variables by id; every id is accepted, as a generated binding does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
