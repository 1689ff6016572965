package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for activity_overview, which includes the overview app bar.
 */
public abstract class ActivityOverviewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarOverviewBinding appBarOverview;

    protected ActivityOverviewBinding(Object bindingComponent, View root, int localFieldCount, AppBarOverviewBinding appBarOverview) {
        super(bindingComponent, root, localFieldCount);
        this.appBarOverview = appBarOverview;
    }

    @NonNull
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOverviewBinding>inflateInternal(inflater, R.layout.activity_overview, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOverviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_overview);
    }
}
