package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources4.ViewIds;

public class FrameTextBindingImpl extends SingleTextBinding {

    public static final g_2 includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root FrameLayout and slot 1 the text view, which is why the slot count
        // below is 2.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.frame_text, 1);
    }

    public final FrameLayout frameLayout;

    public FrameTextBindingImpl(k1.d _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.E(_bindingComponent, _root, 2, includes, viewsWithIds));
    }

    public FrameTextBindingImpl(k1.d _bindingComponent, View _root, Object[] bindings) {
        // Slot 1 becomes the inherited titleText.
        super(_bindingComponent, _root, 0, (TextView) bindings[1]);
        // Slot 0 is the root, kept here because SingleTextBinding has no field for it.
        frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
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
     * Starts nonzero, so z() returns true until p() clears it.
     */
    public long dirtyFlags = -1L;
}
