/*
 * Concrete data binding for the movements screen, with its views held in ShimmerHomeBinding. It
 * also carries an included layout bound as an ImageTextBaseBinding (statesMovements), and each
 * binding step is passed on to it. invalidateAll invalidates it, executeBindings runs its
 * bindings, hasPendingBindings asks it, and setLifecycleOwner hands it the owner. Its
 * whole-binding change reports set a dirty bit here through onFieldChange.
 */
package app.binding.shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageTextBaseBinding;
import resources.BR;
import app.resources4.ViewIds;
import states.StatesLayoutIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public class MovementsScreenBinding extends ShimmerHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots in all. setIncludes says the view in slot 1 contains the
        // include named fragment_states_movements, whose binding goes into slot 3 and is inflated
        // from StatesLayoutIds.fragment_states_movements.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[] {"fragment_states_movements"}
                , new int[] {3}
                , new int[] {StatesLayoutIds.fragment_states_movements});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 are keyed by view id. Slots 0 to 3 are the card, the content layout, the
        // shimmer layout and the include.
        sViewsWithIds.put(ViewIds.cardFullContent, 4);
        sViewsWithIds.put(ViewIds.Avatar, 5);
        sViewsWithIds.put(ViewIds.BtnMove, 6);
        sViewsWithIds.put(ViewIds.BtnMoreInfo, 7);
        sViewsWithIds.put(ViewIds.Container, 8);
        sViewsWithIds.put(ViewIds.MenuStates, 9);
        sViewsWithIds.put(ViewIds.MenuMoves, 10);
        sViewsWithIds.put(ViewIds.RecyclerMoves, 11);
        sViewsWithIds.put(ViewIds.AdsContent, 12);
    }

    public long mDirtyFlags = -1L;

    public MovementsScreenBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MovementsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observed slot, which onFieldChange treats as the include.
        // The casts follow the base's parameter order: MenuStates in slot 9 becomes primaryButton,
        // and Avatar in slot 5 becomes secondaryButton.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[6]
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ImageTextBaseBinding) bindings[3]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[2]
            , (Space) bindings[12]
            , (TextView) bindings[8]
            );
        // Clears the tags of the views in slots 0, 1 and 2. setRootTag later records this binding
        // on the root.
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        // Marks this binding as the include's containing binding.
        setContainedBinding(this.statesMovements);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll() sets bit 0x2 here. Bit 0x1 is set only when statesMovements reports a
                // change.
                mDirtyFlags = 0x2L;
        }
        // The included binding's invalidateAll() runs before this binding's own requestRebind().
        statesMovements.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0, the include, is the only observed field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStatesMovements((ImageTextBaseBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        statesMovements.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeStatesMovements(ImageTextBaseBinding ViewModel, int fieldId) {
        // Only BR._all, a change to the whole include, is handled. It adds bit 0x1 without
        // clearing 0x2 and returns true. Any other fieldId returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first, and then the include executes its own pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(statesMovements);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the include reports work. Flags of 0 with
            // a dirty include still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statesMovements.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
