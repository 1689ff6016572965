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
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for manage_section, one card of the insurance manage sheet: the card, its icon and its text.
 */
public abstract class ManageSectionBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitle;

    protected ManageSectionBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ImageView iconImage, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ManageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ManageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ManageSectionBinding>inflateInternal(inflater, R.layout.manage_section, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ManageSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ManageSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ManageSectionBinding>inflateInternal(inflater, R.layout.manage_section, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ManageSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManageSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ManageSectionBinding) ViewDataBinding.bind(component, view, R.layout.manage_section);
    }
}
