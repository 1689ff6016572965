package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/**
 * Data-binding base for activity_app2app, the authorisation asked by another app: its icon, title, the list of
 * scopes it asks for, the bottom text and the authorise/deny button.
 */
public abstract class ActivityApp2appBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonView button;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView textTitle;

    protected ActivityApp2appBinding(Object bindingComponent, View root, int localFieldCount, MainButtonView button, ImageView icon, RecyclerView recycler, TextView textBottom, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.recycler = recycler;
        this.textBottom = textBottom;
        this.textTitle = textTitle;
    }

    @NonNull
    public static ActivityApp2appBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityApp2appBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApp2appBinding>inflateInternal(inflater, R.layout.activity_app2app, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityApp2appBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityApp2appBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityApp2appBinding>inflateInternal(inflater, R.layout.activity_app2app, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityApp2appBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApp2appBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApp2appBinding) ViewDataBinding.bind(component, view, R.layout.activity_app2app);
    }
}
