package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data-binding base for overview_profile, the profile corner of the overview app bar: the user's picture and,
 * in its place when there is none, the initials of the name.
 */
public abstract class OverviewProfileBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView sivUserProfile;
    @NonNull
    public final TextView tvUserProfile;

    protected OverviewProfileBinding(Object bindingComponent, View root, int localFieldCount, ShapeableImageView sivUserProfile, TextView tvUserProfile) {
        super(bindingComponent, root, localFieldCount);
        this.sivUserProfile = sivUserProfile;
        this.tvUserProfile = tvUserProfile;
    }

    @NonNull
    public static OverviewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static OverviewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OverviewProfileBinding>inflateInternal(inflater, R.layout.overview_profile, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static OverviewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OverviewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OverviewProfileBinding>inflateInternal(inflater, R.layout.overview_profile, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static OverviewProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OverviewProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (OverviewProfileBinding) ViewDataBinding.bind(component, view, R.layout.overview_profile);
    }
}
