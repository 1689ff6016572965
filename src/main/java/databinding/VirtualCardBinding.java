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

/**
 * Data-binding base for virtual_card, the drawing of a virtual card with its title, number, expiry date and CVV.
 */
public abstract class VirtualCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageCard;
    @NonNull
    public final TextView textCardNumber;
    @NonNull
    public final TextView textCardTitle;
    @NonNull
    public final TextView textCvv;
    @NonNull
    public final TextView textValidTo;

    protected VirtualCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageCard, TextView textCardNumber, TextView textCardTitle, TextView textCvv, TextView textValidTo) {
        super(bindingComponent, root, localFieldCount);
        this.imageCard = imageCard;
        this.textCardNumber = textCardNumber;
        this.textCardTitle = textCardTitle;
        this.textCvv = textCvv;
        this.textValidTo = textValidTo;
    }

    @NonNull
    public static VirtualCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static VirtualCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VirtualCardBinding>inflateInternal(inflater, R.layout.virtual_card, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static VirtualCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VirtualCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VirtualCardBinding>inflateInternal(inflater, R.layout.virtual_card, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static VirtualCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VirtualCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (VirtualCardBinding) ViewDataBinding.bind(component, view, R.layout.virtual_card);
    }
}
