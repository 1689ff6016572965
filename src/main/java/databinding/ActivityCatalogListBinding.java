package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for activity_catalog_list: the toolbar, the product list and the container where the
 * pre-authorised account banner fragment is added.
 */
public abstract class ActivityCatalogListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerPreauthorize;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityCatalogListBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerPreauthorize, RecyclerView recyclerView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.bannerPreauthorize = bannerPreauthorize;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCatalogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityCatalogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCatalogListBinding>inflateInternal(inflater, R.layout.activity_catalog_list, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityCatalogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCatalogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCatalogListBinding>inflateInternal(inflater, R.layout.activity_catalog_list, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityCatalogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCatalogListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCatalogListBinding) ViewDataBinding.bind(component, view, R.layout.activity_catalog_list);
    }
}
