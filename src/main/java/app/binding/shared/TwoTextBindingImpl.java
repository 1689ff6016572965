package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class TwoTextBindingImpl extends TwoTextBinding {

    public static final g_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // The root takes slot 0, heading_text slot 1 and description_text slot 2, giving the slot
        // count of 3 below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.heading_text, 1);
        viewsWithIds.put(ViewIds.description_text, 2);
    }

    public TwoTextBindingImpl(k1.d _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.E(_bindingComponent, _root, 3, includes, viewsWithIds));
    }

    public TwoTextBindingImpl(k1.d _bindingComponent, View _root, Object[] bindings) {
        // Slot 2, the description_text view, lands in descriptionText and so becomes textView.
        super(_bindingComponent, _root, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[1], (TextView) bindings[2]);
        rootLayout.setTag(null);
        P(_root);
        B();
    }

    @Override
    public boolean z() {
        synchronized (this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void B() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        K();
    }

    @Override
    public boolean G(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void p() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Nonzero initially, so z() reports true until p() runs.
     */
    public long dirtyFlags = -1L;
}
