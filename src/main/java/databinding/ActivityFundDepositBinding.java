package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for activity_fund_deposit: a toolbar over the deposit guarantee fund text.
 */
public abstract class ActivityFundDepositBinding extends ViewDataBinding {
    @NonNull
    public final TextView legalText;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityFundDepositBinding(Object bindingComponent, View root, int localFieldCount, TextView legalText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.legalText = legalText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityFundDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityFundDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFundDepositBinding>inflateInternal(inflater, R.layout.activity_fund_deposit, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityFundDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFundDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityFundDepositBinding>inflateInternal(inflater, R.layout.activity_fund_deposit, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityFundDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFundDepositBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFundDepositBinding) ViewDataBinding.bind(component, view, R.layout.activity_fund_deposit);
    }
}
