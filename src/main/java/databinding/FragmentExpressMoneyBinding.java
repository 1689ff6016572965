package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.internaltransfer2.InstalmentViewModel;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.instalmentSelector.InstalmentSelectorView;
import com.google.android.material.card.MaterialCardView;
import com.teldelix.widgets.components.labels.AmountLabel;

/**
 * Data-binding base for fragment_express_money: the modality and express-money cards, the instalment selector,
 * the monthly fee label and the info link. The viewModel variable feeds the layout's expressions.
 */
public abstract class FragmentExpressMoneyBinding extends ViewDataBinding {
    @NonNull
    public final AmountLabel amountLabel;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final InstalmentSelectorView instalmentSelector;
    @NonNull
    public final ImageView ivFeeTopExpressMoney;
    @NonNull
    public final ImageView ivFeeTopModality;
    @NonNull
    public final TextView modalityDescription;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final TextView tvTitleModality;
    @Nullable
    protected InstalmentViewModel mViewModel;

    protected FragmentExpressMoneyBinding(Object bindingComponent, View root, int localFieldCount, AmountLabel amountLabel, LinearLayout detailsLayout, MaterialCardView firstCard, InstalmentSelectorView instalmentSelector, ImageView ivFeeTopExpressMoney, ImageView ivFeeTopModality, TextView modalityDescription, ConstraintLayout rootLayout, MaterialCardView secondCard, TextView tvTitleModality) {
        super(bindingComponent, root, localFieldCount);
        this.amountLabel = amountLabel;
        this.detailsLayout = detailsLayout;
        this.firstCard = firstCard;
        this.instalmentSelector = instalmentSelector;
        this.ivFeeTopExpressMoney = ivFeeTopExpressMoney;
        this.ivFeeTopModality = ivFeeTopModality;
        this.modalityDescription = modalityDescription;
        this.rootLayout = rootLayout;
        this.secondCard = secondCard;
        this.tvTitleModality = tvTitleModality;
    }

    public abstract void setViewModel(@Nullable InstalmentViewModel viewModel);

    @Nullable
    public InstalmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentExpressMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static FragmentExpressMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpressMoneyBinding>inflateInternal(inflater, R.layout.fragment_express_money, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static FragmentExpressMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentExpressMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentExpressMoneyBinding>inflateInternal(inflater, R.layout.fragment_express_money, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static FragmentExpressMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentExpressMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentExpressMoneyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_express_money);
    }
}
