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
 * Data-binding base for settings_card_section, one card of a settings screen: icon, title, subtitle, an extra
 * subtitle line, a state text, and the card itself.
 */
public abstract class SettingsCardSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialCardView rootCard;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvSubtitleAndroid;
    @NonNull
    public final TextView tvTitle;

    protected SettingsCardSectionBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, MaterialCardView rootCard, TextView tvState, TextView tvSubtitle, TextView tvSubtitleAndroid, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.rootCard = rootCard;
        this.tvState = tvState;
        this.tvSubtitle = tvSubtitle;
        this.tvSubtitleAndroid = tvSubtitleAndroid;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SettingsCardSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static SettingsCardSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsCardSectionBinding>inflateInternal(inflater, R.layout.settings_card_section, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static SettingsCardSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsCardSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsCardSectionBinding>inflateInternal(inflater, R.layout.settings_card_section, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static SettingsCardSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsCardSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsCardSectionBinding) ViewDataBinding.bind(component, view, R.layout.settings_card_section);
    }
}
