package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/**
 * Data-binding base for activity_timeout: the session-expired screen and its main button.
 */
public abstract class ActivityTimeoutBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonView mainButton;

    protected ActivityTimeoutBinding(Object bindingComponent, View root, int localFieldCount, MainButtonView mainButton) {
        super(bindingComponent, root, localFieldCount);
        this.mainButton = mainButton;
    }

    @NonNull
    public static ActivityTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeoutBinding>inflateInternal(inflater, R.layout.activity_timeout, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTimeoutBinding>inflateInternal(inflater, R.layout.activity_timeout, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityTimeoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTimeoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_timeout);
    }
}
