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

/**
 * Data-binding base for activity_adobe_target; the screen content is shown in fragments, so only the toolbar is bound.
 */
public abstract class ActivityAdobeTargetBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbarTarget;

    protected ActivityAdobeTargetBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbarTarget) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarTarget = toolbarTarget;
    }

    @NonNull
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdobeTargetBinding>inflateInternal(inflater, R.layout.activity_adobe_target, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAdobeTargetBinding>inflateInternal(inflater, R.layout.activity_adobe_target, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityAdobeTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdobeTargetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAdobeTargetBinding) ViewDataBinding.bind(component, view, R.layout.activity_adobe_target);
    }
}
