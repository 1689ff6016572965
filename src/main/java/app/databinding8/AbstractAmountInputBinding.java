/*
 * Declares the view handles of the amount-entry layout and the static entry points that inflate
 * it. inflate hands the default binding component to inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal to inflate res.LayoutIds.amount_input and casts the binding that
 * data binding creates for it to this type. The subclass built for the layout passes its mapped
 * views up to this constructor so callers can reach them directly.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.teldelix.widgets.components.mainButton.MainButtonView;

public abstract class AbstractAmountInputBinding extends ViewDataBinding {
    public final MainButtonView mainButton;
    public final InputAmountCurrencyView amountInput;
    public final ImageView iconView;
    public final TextView titleText;

    public AbstractAmountInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MainButtonView mainButton, InputAmountCurrencyView amountInput,
            ImageView iconView, LinearLayout frame, NestedScrollView scrollView,
            TextView titleText, TextView subtitleText) {
        // The count tells ViewDataBinding how many observable fields to track; AmountInputBinding2
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = mainButton;
        this.amountInput = amountInput;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    public static AbstractAmountInputBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractAmountInputBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, and a null root gives a detached view.
        return (AbstractAmountInputBinding) ViewDataBinding.inflateInternal(inflater, res.LayoutIds.amount_input, root,
                attachToRoot, _bindingComponent);
    }
}
