package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;
import transfer.viewmodel.TransferViewModel;

/**
 * Data-binding base for fragment_transfer_inmediately: the immediate-transfer switch, the info subtitle and the
 * action button in a scrolling screen. The viewModel2 variable feeds the layout's expressions.
 */
public abstract class FragmentTransferInmediatelyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final NestedScrollView scrollView2;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SwitchCompat switchView;
    @Nullable
    protected TransferViewModel mViewModel2;

    protected FragmentTransferInmediatelyBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton actionButton, NestedScrollView scrollView2, TextView subtitleText, SwitchCompat switchView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.scrollView2 = scrollView2;
        this.subtitleText = subtitleText;
        this.switchView = switchView;
    }

    public abstract void setViewModel2(@Nullable TransferViewModel viewModel2);

    @Nullable
    public TransferViewModel getViewModel2() {
        return mViewModel2;
    }

    @NonNull
    public static FragmentTransferInmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static FragmentTransferInmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferInmediatelyBinding>inflateInternal(inflater, R.layout.fragment_transfer_inmediately, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static FragmentTransferInmediatelyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferInmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferInmediatelyBinding>inflateInternal(inflater, R.layout.fragment_transfer_inmediately, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static FragmentTransferInmediatelyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferInmediatelyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferInmediatelyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_transfer_inmediately);
    }
}
