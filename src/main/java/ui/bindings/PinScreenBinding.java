/*
 * Abstract data-binding base for the PIN screen layout, exposing its logo image, PIN keyboard
 * wrapper and title text as public fields.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.pinKeyboard.PinKeyboardWrapperView;

public abstract class PinScreenBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final PinKeyboardWrapperView pinKeyboard;
    public final TextView titleText;

    public PinScreenBinding(
            Object component,
            View root,
            int mapFlag,
            ImageView logoImage,
            PinKeyboardWrapperView pinKeyboard,
            TextView titleText) {

        // The third argument is ViewDataBinding's count of observed local fields;
        // PinScreenBindingImpl passes 0.
        super(component, root, mapFlag);

        this.logoImage = logoImage;
        this.pinKeyboard = pinKeyboard;
        this.titleText = titleText;
    }
}
