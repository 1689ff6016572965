/*
 * Abstract data-binding base holding the views of the shimmer home layout as final fields set once
 * by the constructor. Among them is the included layout's ImageTextBaseBinding. A concrete
 * subclass such as MovementsScreenBinding maps and casts the views. bind here asks the
 * data-binding library for the binding of a view that is already inflated, and the subclass keeps
 * the dirty-flag and include bookkeeping.
 */
package app.binding.shared;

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
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageTextBaseBinding;
import app.resources4.LayoutIds;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ShimmerHomeBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ImageTextBaseBinding statesMovements;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView movementsList;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final Space bottomSpace;

    public ShimmerHomeBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MaterialButton button,
            MaterialButton buttonTwo,
            MaterialButton buttonThree,
            CardView cardView,
            ConstraintLayout containers,
            ImageView images,
            ConstraintLayout constraintLayout,
            ImageTextBaseBinding imageTextBase,
            ProgressBar adsLoading,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerFrameLayout,
            Space space,
            TextView text
    ) {
        // localFieldCount tells ViewDataBinding how many observed-field slots to reserve, and
        // MovementsScreenBinding passes 1 for its include.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = button;
        this.secondaryButton = buttonTwo;
        this.tertiaryButton = buttonThree;
        this.cardView = cardView;
        this.contentLayout = containers;
        this.iconImage = images;
        this.footerLayout = constraintLayout;
        this.statesMovements = imageTextBase;
        this.progressBar = adsLoading;
        this.movementsList = recyclerView;
        this.shimmerLayout = shimmerFrameLayout;
        this.bottomSpace = space;
    }

    @NonNull
    public static ShimmerHomeBinding bind(@NonNull View view) {
        // Delegates with the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent(); the two-argument overload is
        // deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShimmerHomeBinding bind(
            @NonNull View view,
            @Nullable
            Object component
    ) {
        // ViewDataBinding.bind has the data-binding library create the binding for
        // LayoutIds.shimmerHome over this existing view, and the result is cast to this base type.
        // component may be null.
        return (ShimmerHomeBinding) ViewDataBinding.bind(component, view, LayoutIds.shimmerHome);
    }
}
