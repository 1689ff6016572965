package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for content_overview: the pager holding the overview tabs.
 */
public abstract class ContentOverviewBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpOverview;

    protected ContentOverviewBinding(Object bindingComponent, View root, int localFieldCount, ViewPager vpOverview) {
        super(bindingComponent, root, localFieldCount);
        this.vpOverview = vpOverview;
    }

    @NonNull
    public static ContentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ContentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ContentOverviewBinding>inflateInternal(inflater, R.layout.content_overview, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ContentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContentOverviewBinding>inflateInternal(inflater, R.layout.content_overview, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ContentOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentOverviewBinding) ViewDataBinding.bind(component, view, R.layout.content_overview);
    }
}
