/*
 * Hands the concrete views of activity_overview_menu to its base binding by mapping the inflated
 * tree into nine slots. It then keeps the included avatar binding in step: invalidating, checking
 * for pending work and executing bindings all pass through to ivUserAvatar. After construction,
 * mDirtyFlags is read and written only inside synchronized (this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.BR;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.OverviewProfileBinding;

/**
 * Data-bound activity_overview_menu with the included avatar (overview_profile). No variables: dirty bit 0x1
 * marks a change of the included binding, 0x2 invalidate-all.
 */
public class ActivityOverviewMenuBindingImpl extends ActivityOverviewMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: the root (0), the included avatar (1), the views found by id (2..8).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, holds the include tagged overview_profile. Its binding lands in slot
        // 1, which the constructor casts to OverviewProfileBinding.
        sIncludes.setIncludes(0, new String[]{"overview_profile"}, new int[]{1},
                new int[]{R.layout.overview_profile});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads, for example image at
        // bindings[2] and actionButton at bindings[8].
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvUserLastSeen, 4);
        sViewsWithIds.put(R.id.viewMenu, 5);
        sViewsWithIds.put(R.id.cvItems, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.actionButton, 8);
    }

    /**
     * The flags start with every bit set. The constructor's invalidateAll then sets them to 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ActivityOverviewMenuBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree and returns the nine-slot array that the other
        // constructor casts from.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds));
    }

    public ActivityOverviewMenuBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One local field, the include.
        super(component, root, 1, (MaterialButton) bindings[8], (MaterialCardView) bindings[6],
                (ImageView) bindings[2], (OverviewProfileBinding) bindings[1], (RecyclerView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(ivUserAvatar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        ivUserAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding has dirty bits or the avatar binding has work of
        // its own, so a change inside the include alone still counts.
        return ivUserAvatar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included avatar. A change reported with BR._all sets bit 0x1 and is
        // accepted; any other field or id returns false.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the include runs, so a change reported during execution
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(ivUserAvatar);
    }
}
