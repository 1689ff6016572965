/*
 * Binds the activity_catalog_list layout, whose three views (banner container, product list,
 * toolbar) have no binding expressions. The constructor maps the inflated tree into a four-slot
 * array through sViewsWithIds, passes slots 1 to 3 to the base class, then calls invalidateAll,
 * which sets mDirtyFlags and schedules a rebind. executeBindings only clears mDirtyFlags, so
 * hasPendingBindings is true from construction until the first rebind runs.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.R;

/** Data-bound activity_catalog_list: no variables; its only dirty bit, 0x1, marks invalidate-all. */
public class ActivityCatalogListBindingImpl extends ActivityCatalogListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerPreauthorize, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public long mDirtyFlags = -1L;

    public ActivityCatalogListBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // 4 is the array size: the root in slot 0 plus bannerPreauthorize, recyclerView and
        // toolbar in slots 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public ActivityCatalogListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the object's lock, the same one hasPendingBindings and
        // executeBindings take.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
