/*
 * Declares the typed view fields of activity_overview_menu and the static factories that produce
 * its binding. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_overview_menu, and a subclass passes the concrete views to the protected
 * constructor. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import databinding.OverviewProfileBinding;

/**
 * Data-binding base for activity_overview_menu: the close image, the user's avatar, name and last access, the
 * menu card with its list, and the logout button.
 */
public abstract class ActivityOverviewMenuBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialCardView cvItems;
    @NonNull
    public final ImageView image;
    /**
     * This is not a view but the binding of the included avatar layout. Its views are reached
     * through it, and its bindings run as part of this binding's execution.
     */
    @NonNull
    public final OverviewProfileBinding ivUserAvatar;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView tvUserLastSeen;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final LinearLayout viewMenu;

    /**
     * localFieldCount tells ViewDataBinding how many observed local fields to track; the Impl
     * subclass passes 1 for the included avatar. Each view argument is stored once in a final
     * field and never replaced.
     */
    protected ActivityOverviewMenuBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, MaterialCardView cvItems, ImageView image, OverviewProfileBinding ivUserAvatar, RecyclerView list, TextView tvUserLastSeen, TextView tvUserName, LinearLayout viewMenu) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cvItems = cvItems;
        this.image = image;
        this.ivUserAvatar = ivUserAvatar;
        this.list = list;
        this.tvUserLastSeen = tvUserLastSeen;
        this.tvUserName = tvUserName;
        this.viewMenu = viewMenu;
    }

    @NonNull
    public static ActivityOverviewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityOverviewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOverviewMenuBinding>inflateInternal(inflater, R.layout.activity_overview_menu, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityOverviewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverviewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<ActivityOverviewMenuBinding>inflateInternal(inflater, R.layout.activity_overview_menu, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityOverviewMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverviewMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind being given this layout's id, so the binding it
        // builds is the one for activity_overview_menu.
        return (ActivityOverviewMenuBinding) ViewDataBinding.bind(component, view, R.layout.activity_overview_menu);
    }
}
