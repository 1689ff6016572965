package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for view_include_coverage_on_off, one coverage row: divider, card, state animation, title,
 * subtitle, state description and the on/off switch.
 */
public abstract class ViewIncludeCoverageOnOffBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final SwitchCompat coverageChecked;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView tvCoverageStateDescription;
    @NonNull
    public final TextView tvCoverageSubtitle;
    @NonNull
    public final TextView tvCoverageTitle;

    protected ViewIncludeCoverageOnOffBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView animation, MaterialCardView card, SwitchCompat coverageChecked, View divider, TextView tvCoverageStateDescription, TextView tvCoverageSubtitle, TextView tvCoverageTitle) {
        super(bindingComponent, root, localFieldCount);
        this.animation = animation;
        this.card = card;
        this.coverageChecked = coverageChecked;
        this.divider = divider;
        this.tvCoverageStateDescription = tvCoverageStateDescription;
        this.tvCoverageSubtitle = tvCoverageSubtitle;
        this.tvCoverageTitle = tvCoverageTitle;
    }

    @NonNull
    public static ViewIncludeCoverageOnOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ViewIncludeCoverageOnOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewIncludeCoverageOnOffBinding>inflateInternal(inflater, R.layout.view_include_coverage_on_off, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ViewIncludeCoverageOnOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewIncludeCoverageOnOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewIncludeCoverageOnOffBinding>inflateInternal(inflater, R.layout.view_include_coverage_on_off, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ViewIncludeCoverageOnOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** A row already bound keeps its binding: the mapper's lookup would find its views bound and give none. */
    @Deprecated
    public static ViewIncludeCoverageOnOffBinding bind(@NonNull View view, @Nullable Object component) {
        ViewIncludeCoverageOnOffBinding bound = DataBindingUtil.getBinding(view);
        if (bound != null) return bound;
        return (ViewIncludeCoverageOnOffBinding) ViewDataBinding.bind(component, view, R.layout.view_include_coverage_on_off);
    }
}
