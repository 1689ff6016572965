/*
 * Data-binding implementation of all_favorites_bottom_sheet that only locates views. mapBindings
 * fills a five-slot array from the id table, the constructor casts slots 1 to 4 into the base
 * fields, and nothing is ever bound into them. With no variables and no observed fields,
 * mDirtyFlags just moves between 0x1 after invalidateAll and 0 after executeBindings.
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
import com.google.android.material.button.MaterialButton;

/**
 * Data-bound all_favorites_bottom_sheet: its four views found by id. No variables: dirty bit 0x1 is invalidate-all.
 */
public class AllFavoritesBottomSheetBindingImpl extends AllFavoritesBottomSheetBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The root (0) and the views found by id (1 to 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEdit, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvFavouritesTitle, 4);
    }

    /**
     * All bits are set until the constructor's invalidateAll, so the binding reports pending work
     * from the start.
     */
    public long mDirtyFlags = -1L;

    public AllFavoritesBottomSheetBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    public AllFavoritesBottomSheetBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // There are zero local fields because nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(component, root, 0, (MaterialButton) bindings[1], (ImageView) bindings[2], (RecyclerView) bindings[3],
                (TextView) bindings[4]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole execution, and the views keep whatever the layout or
            // the sheet's code gives them.
            mDirtyFlags = 0;
        }
    }
}
