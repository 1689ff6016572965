package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data-binding base for app_bar_overview: toolbar, profile corner, tab content and bottom navigation of the
 * overview.
 */
public abstract class AppBarOverviewBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final ContentOverviewBinding overview;
    @NonNull
    public final OverviewProfileBinding profile;
    @NonNull
    public final Toolbar toolbar;

    protected AppBarOverviewBinding(Object bindingComponent, View root, int localFieldCount, BottomNavigationView navigation, ContentOverviewBinding overview, OverviewProfileBinding profile, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.navigation = navigation;
        this.overview = overview;
        this.profile = profile;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static AppBarOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppBarOverviewBinding>inflateInternal(inflater, R.layout.app_bar_overview, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static AppBarOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppBarOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppBarOverviewBinding>inflateInternal(inflater, R.layout.app_bar_overview, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static AppBarOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppBarOverviewBinding) ViewDataBinding.bind(component, view, R.layout.app_bar_overview);
    }
}
