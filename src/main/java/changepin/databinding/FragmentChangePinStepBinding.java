/*
 * Declares the typed binding for the PIN change step screen: its logo, keyboard and description
 * views as final fields, plus static inflate and bind methods. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with fragment_change_pin_step's id, and bind wraps a view of
 * that layout that is already inflated. A subclass finds the views and passes them through the
 * protected constructor.
 */
package changepin.databinding;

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
import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView;

/**
 * Data-binding base for fragment_change_pin_step: one step of the PIN change wizard (validate the
 * current PIN, create the new one, confirm it) with its description, its logo and the PIN keyboard.
 */
public abstract class FragmentChangePinStepBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;

    /**
     * Typed as PinKeyboardWrapperView, so callers reach the keyboard's own methods without a cast.
     */
    @NonNull
    public final PinKeyboardWrapperView pinKeyboard;

    @NonNull
    public final TextView tvChangePinStepDescription;

    /**
     * localFieldCount counts observed fields; the views come already found, in this parameter
     * order.
     */
    protected FragmentChangePinStepBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView logoImage, PinKeyboardWrapperView pinKeyboard, TextView tvChangePinStepDescription) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.pinKeyboard = pinKeyboard;
        this.tvChangePinStepDescription = tvChangePinStepDescription;
    }

    @NonNull
    public static FragmentChangePinStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingUtil component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangePinStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangePinStepBinding>inflateInternal(inflater, R.layout.fragment_change_pin_step, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangePinStepBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root comes back unattached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangePinStepBinding bind(@NonNull View view) {
        return (FragmentChangePinStepBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_change_pin_step);
    }
}
