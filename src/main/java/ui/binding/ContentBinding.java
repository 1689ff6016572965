/*
 * Base binding for a PIN entry screen that keeps the pin container, pin keyboard and three text
 * views from the inflated layout, plus the bound WeltaNexViewModel. Subclasses supply setViewModel
 * and the rebinding logic.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.result.WeltaNexViewModel;

import com.teldelix.widgets.components.pinKeyboard.keyboard.PinKeyboardView;
import com.teldelix.widgets.components.pinKeyboard.pinContainer.PinContainerView;

public abstract class ContentBinding extends ViewDataBinding {
    public final TextView actionText;
    public final PinContainerView pinContainer;
    public final PinKeyboardView pinKeyboard;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * Written by the subclass's setViewModel and may be null, so readers check it before use.
     */
    public WeltaNexViewModel viewModel;

    public abstract void setViewModel(WeltaNexViewModel weltaNexViewModel);

    /**
     * The three TextViews map in order to title, subtitle and action text; PinContentBindingImpl
     * passes slots 8, 7 and 2 for them.
     */
    public ContentBinding(Object obj, View view, int i, View view2, Guideline guideline, Guideline guideline2, ImageView imageView, PinContainerView pinContainerView, PinKeyboardView pinKeyboardView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.pinContainer = pinContainerView;
        this.pinKeyboard = pinKeyboardView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionText = textView3;
    }
}
