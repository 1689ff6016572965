/*
 * Binds the activity_app2app layout, which has no binding expressions, so its only work is finding
 * the five views and tracking whether a rebind is pending. The view constructor fills a six-slot
 * array through sViewsWithIds and passes slots 1 to 5 to the base class. invalidateAll then marks
 * mDirtyFlags and asks for a rebind, and executeBindings only clears the flag under the same lock
 * hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/** Data-bound activity_app2app: no variables; its only dirty bit, 0x1, marks invalidate-all. */
public class ActivityApp2appBindingImpl extends ActivityApp2appBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.textBottom, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityApp2appBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Clearing the root's tag removes the layout tag that data binding puts on the root;
     * setRootTag then records this binding on the root so it can be looked up from the view later.
     */
    public ActivityApp2appBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MainButtonView) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
