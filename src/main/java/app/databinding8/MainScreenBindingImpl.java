/*
 * Concrete binding for the main card screen that forwards its switch's checked changes to the
 * presenter. mDirtyFlags holds three bits: 1 when the sheet reports a change, 2 when a presenter
 * is set and 4 after invalidateAll. executeBindings acts only on bit 4, where it attaches the
 * check listener. invalidateAll, setLifecycleOwner and executeBindings are forwarded to the
 * included detail sheet, and hasPendingBindings consults it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ids.BindingVariables;
import app.binding.ids.ViewIds;
import app.binding.shared.ShimmerHomeBinding;
import app.resources4.LayoutIds;
import app.ui.listener.CheckedChangeHandler;

import com.teldelix.widgets.components.creditCard.CreditCardView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import selrelio.viewmodel.CardMovementsViewModel;

public class MainScreenBindingImpl extends MainScreenBinding implements CheckedChangeHandler.ItemCheckCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final CompoundButton.OnCheckedChangeListener checkListener;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final CoordinatorLayout coordinator;
    public long mDirtyFlags;

    @Override // app.ui.listener.CheckedChangeHandler.ItemCheckCallback
    public final void onItemChecked(int i, CompoundButton compoundButton, boolean z) {
        // Reads presenter at each event rather than when the listener was attached, so a presenter
        // set later is used without re-attaching the listener; with none set, the change is
        // dropped.
        CardMovementsViewModel viewModel = this.presenter;
        if (viewModel != null) {
            viewModel.onCardSwitchChanged(compoundButton, z);
        }
    }

    static {
        // 12 slots: 0 frame, 1 coordinator, 2 switch, 3 included sheet, and 4 to 11 the views
        // registered by id below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includes;
        // The view in slot 1 includes the detail_bottom_sheet layout, whose binding lands in slot
        // 3.
        includes.setIncludes(1, new String[]{"detail_bottom_sheet"}, new int[]{3}, new int[]{LayoutIds.i});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.B1, 4);
        sparseIntArray.put(ViewIds.F1, 5);
        sparseIntArray.put(ViewIds.G1, 6);
        sparseIntArray.put(ViewIds.C1, 7);
        sparseIntArray.put(ViewIds.D1, 8);
        sparseIntArray.put(ViewIds.f4, 9);
        sparseIntArray.put(ViewIds.N0, 10);
        sparseIntArray.put(ViewIds.C0, 11);
    }

    public MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MainScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included sheet, which
        // setContainedBinding below registers.
        super(bindingComponent, root, 1, (BottomNavigationView) bindings[11], (MaterialCardView) bindings[10], (LinearLayout) bindings[4], (ImageView) bindings[7], (TextView) bindings[8], (CreditCardView) bindings[5], (ConstraintLayout) bindings[6], (SwitchMaterial) bindings[2], (ShimmerHomeBinding) bindings[3], (ProgressBar) bindings[9]);
        this.mDirtyFlags = -1;
        this.toggle.setTag(null);
        setContainedBinding(this.detailSheet);
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.coordinator = (CoordinatorLayout) bindings[1];
        this.coordinator.setTag(null);
        setRootTag(root);
        // Built in the constructor, so the listener already exists when the first binding pass
        // attaches it to the switch.
        this.checkListener = new CheckedChangeHandler(this, 1);
        invalidateAll();
    }



    @Override // app.databinding8.MainScreenBinding
    public void setPresenter(@Nullable CardMovementsViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.b);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // Invalidating the sheet as well makes both bindings rebuild on the next pass; assigning 4
        // here replaces any other pending bits.
        this.detailSheet.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own pending, the answer comes from the included sheet.
        return this.detailSheet.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included sheet observes LiveData with the same lifecycle owner.
        this.detailSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field 0, the detail sheet, is the only observed field; any other id returns false, so no
        // rebind is requested.
        if (i != 0) {
            return false;
        }
        return onDetailSheetChanged((ShimmerHomeBinding) obj, i2);
    }

    public final boolean onDetailSheetChanged(ShimmerHomeBinding shimmerHomeBinding, int i) {
        // Only property id BindingVariables.a sets bit 1; returning true makes ViewDataBinding
        // schedule a rebind.
        if (i != BindingVariables.a) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        // The flags are read and cleared under the lock and the work is done outside it; a change
        // during the pass sets fresh bits, and a further pass handles them.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 4) != 0) {
            // Null is passed as the second listener argument, so only the checked-change listener
            // is installed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, this.checkListener, null);
        }
        // Runs the sheet's pending bindings after this binding's own.
        ViewDataBinding.executeBindingsOn(this.detailSheet);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable id is accepted; any other value type makes the cast throw
        // ClassCastException, and unknown ids return false.
        if (com.braroto.bancamovil.particulares.BR.presenter == variableId) {
            setPresenter((CardMovementsViewModel) variable);
            return true;
        }
        return false;
    }
}
