/*
 * Declares the payment option binding's typed view fields and the static entry points that create
 * one. A subclass such as ViewQuaviraPaymentOptionBindingImpl fills the fields through the
 * protected constructor. Each inflate and bind without a component forwards to its deprecated twin
 * using DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding,
 * which inflates the layout or wraps an existing view, and the result is cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.instalmentSelector.InstalmentSelectorView;

/**
 * Data-binding base for view_quavira_payment_option: one payment method option of a card pocket, with its icon and check mark, title/subtitle/hint texts, the amount (plain or as a tag), the amortize link group and the instalment selector.
 */
public abstract class ViewQuaviraPaymentOptionBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
     * amortize views are shown and hidden together.
     */
    @NonNull
    public final Group groupAmortize;
    @NonNull
    public final ImageView imageCheck;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llTagAmountValue;
    /**
     * Distinct from getRoot(): this is the view with the rootLayout id, which the Impl reads from
     * slot 6, while slot 0 is the layout's root.
     */
    @NonNull
    public final View rootLayout;
    @NonNull
    public final TextView textAmountLabel;
    @NonNull
    public final TextView textAmountValue;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView tvTagAmountValue;
    @NonNull
    public final InstalmentSelectorView viewInstalmentSelector;

    /**
     * The parameters are in alphabetical order, matching the Impl's slots 1 to 13 one for one.
     * Reordering them here requires moving the casts in the Impl as well, or views land in the
     * wrong fields or fail their casts.
     */
    protected ViewQuaviraPaymentOptionBinding(Object bindingComponent, View root, int localFieldCount, TextView firstText, Group groupAmortize, ImageView imageCheck, ImageView imgIcon, LinearLayout llTagAmountValue, View rootLayout, TextView textAmountLabel, TextView textAmountValue, TextView textHint, TextView textSubtitle, TextView textTitle, TextView tvTagAmountValue, InstalmentSelectorView viewInstalmentSelector) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.groupAmortize = groupAmortize;
        this.imageCheck = imageCheck;
        this.imgIcon = imgIcon;
        this.llTagAmountValue = llTagAmountValue;
        this.rootLayout = rootLayout;
        this.textAmountLabel = textAmountLabel;
        this.textAmountValue = textAmountValue;
        this.textHint = textHint;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.tvTagAmountValue = tvTagAmountValue;
        this.viewInstalmentSelector = viewInstalmentSelector;
    }

    @NonNull
    public static ViewQuaviraPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ViewQuaviraPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the attachToRoot flag has no effect and the inflated view gets no
        // parent layout params.
        return ViewDataBinding.<ViewQuaviraPaymentOptionBinding>inflateInternal(inflater, R.layout.view_quavira_payment_option, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ViewQuaviraPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewQuaviraPaymentOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The two-argument form fixes root to null and attachToRoot to false, so only the
        // component varies.
        return ViewDataBinding.<ViewQuaviraPaymentOptionBinding>inflateInternal(inflater, R.layout.view_quavira_payment_option, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ViewQuaviraPaymentOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewQuaviraPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is whatever the binder mapper builds for this layout id, cast to this type.
        return (ViewQuaviraPaymentOptionBinding) ViewDataBinding.bind(component, view, R.layout.view_quavira_payment_option);
    }
}
