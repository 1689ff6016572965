/*
 * Abstract data-binding base for the movements layout. It holds a MovementRowView, a Space, a View
 * and a RecyclerView, each reachable under two field names that share one instance. The inflate
 * methods return the binding built for LayoutIds.movements through
 * ViewDataBinding.inflateInternal.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;

import com.teldelix.widgets.components.row.MovementRowView;

public abstract class MovementsBaseBinding extends ViewDataBinding {

    @NonNull
    public final MovementRowView movementRow;

    @NonNull
    public final Space spacer;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    /** The same views under the names the movement view holders read them by. */
    @NonNull
    public final MovementRowView cardMovementRow;

    @NonNull
    public final Space itemAccountMovementBottomSpace;

    @NonNull
    public final View itemAccountMovementSeparator;

    @NonNull
    public final RecyclerView rvTags;

    public MovementsBaseBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            MovementRowView movementRowView,
            Space space,
            View view,
            RecyclerView list
    ) {
        // The superclass reserves localFieldCount observed-field slots, and each of the four views
        // is then stored under both of its names.
        super(bindingComponent, root, localFieldCount);
        this.movementRow = movementRowView;
        this.spacer = space;
        this.divider = view;
        this.recyclerView = list;
        this.cardMovementRow = movementRowView;
        this.itemAccountMovementBottomSpace = space;
        this.itemAccountMovementSeparator = view;
        this.rvTags = list;
    }

    @NonNull
    public static MovementsBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot
    ) {
        // Supplies androidx.databinding.DataBindingUtil.getDefaultComponent() as the component so callers avoid the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovementsBaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup root,
            boolean attachToRoot,
            @Nullable
            Object component
    ) {
        // The data-binding library inflates LayoutIds.movements and returns the binding created
        // for it, typed as this base. A null component is accepted.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.movements, root, attachToRoot, component);
    }
}
