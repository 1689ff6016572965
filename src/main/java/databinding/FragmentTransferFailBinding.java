package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import transfer.viewmodel.TransferViewModel;

/**
 * Data-binding base for fragment_transfer_fail: the scrolling failure screen and its support-phone block.
 * The viewModel variable feeds the layout's expressions.
 */
public abstract class FragmentTransferFailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageTimeContact;
    @NonNull
    public final LinearLayout phoneContact;
    @NonNull
    public final TextView phoneLabelContact;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView value;
    @Nullable
    protected TransferViewModel mViewModel;

    protected FragmentTransferFailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageTimeContact, LinearLayout phoneContact, TextView phoneLabelContact, NestedScrollView scrollView, TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.imageTimeContact = imageTimeContact;
        this.phoneContact = phoneContact;
        this.phoneLabelContact = phoneLabelContact;
        this.scrollView = scrollView;
        this.value = value;
    }

    public abstract void setViewModel(@Nullable TransferViewModel viewModel);

    @Nullable
    public TransferViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTransferFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static FragmentTransferFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferFailBinding>inflateInternal(inflater, R.layout.fragment_transfer_fail, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static FragmentTransferFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransferFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTransferFailBinding>inflateInternal(inflater, R.layout.fragment_transfer_fail, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static FragmentTransferFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransferFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTransferFailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_transfer_fail);
    }
}
