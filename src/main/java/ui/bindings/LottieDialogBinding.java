/*
 * Abstract data-binding base for a dialog layout with two material buttons, a close button, a
 * Lottie animation, a scroll view, and title and description texts. The buttons and both texts are
 * public fields for code that wires up the dialog.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieDialogBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ImageButton closeButton;
    public final TextView titleText;
    public final TextView descriptionText;

    public LottieDialogBinding(
            Object component,
            View root,
            int mapFlag,
            MaterialButton firstButton,
            MaterialButton secondButton,
            ImageButton closeButton,
            LottieAnimationView animationView,
            ScrollView scrollView,
            TextView titleText,
            TextView descriptionText) {

        // The third argument goes to ViewDataBinding as its count of observed local fields;
        // LottieDialogBindingImpl passes 0.
        super(component, root, mapFlag);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
