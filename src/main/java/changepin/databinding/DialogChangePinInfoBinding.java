/*
 * Declares the typed binding for the PIN change info dialog: its five views as final fields, plus
 * static inflate and bind methods. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout's id, and bind looks up the binding for a view that is already inflated. The
 * subclass that finds the views supplies them through the protected constructor.
 */
package changepin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for dialog_change_pin_info: the dialog that explains the PIN change, with its
 * title and text, the accept button, the "not now" button bar and the exit button.
 */
public abstract class DialogChangePinInfoBinding extends ViewDataBinding {
    @NonNull
    public final View botoneraNotNow;

    @NonNull
    public final View exitButton;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView tvTexto;

    @NonNull
    public final TextView tvTitulo;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the views arrive
     * already found, in this parameter order.
     */
    protected DialogChangePinInfoBinding(Object bindingComponent, View root, int localFieldCount,
            View botoneraNotNow, View exitButton, Button firstButton, TextView tvTexto, TextView tvTitulo) {
        super(bindingComponent, root, localFieldCount);
        this.botoneraNotNow = botoneraNotNow;
        this.exitButton = exitButton;
        this.firstButton = firstButton;
        this.tvTexto = tvTexto;
        this.tvTitulo = tvTitulo;
    }

    @NonNull
    public static DialogChangePinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, the one set for the whole app, if any.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChangePinInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChangePinInfoBinding>inflateInternal(inflater, R.layout.dialog_change_pin_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChangePinInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the root view comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogChangePinInfoBinding bind(@NonNull View view) {
        // Wraps a root view of dialog_change_pin_info that is already inflated, instead of
        // inflating a new one.
        return (DialogChangePinInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_change_pin_info);
    }
}
