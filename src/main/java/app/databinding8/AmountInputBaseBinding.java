/*
 * Holds typed references to four views of the amount-input layout and offers static helpers that
 * create the binding for LayoutIds.amount_input. A subclass supplies the views through the
 * constructor. inflate fills in DataBindingUtil's default component and forwards to
 * inflateInternal, which asks ViewDataBinding to inflate that layout and casts the result to this
 * type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;
import resources.LayoutIds;

public abstract class AmountInputBaseBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final InputAmountCurrencyView amountInput;
    public final ImageView iconView;
    public final TextView titleView;

    public AmountInputBaseBinding(Object bindingComponent, View rootView, int sourceId,
            MaterialButton submitButton, InputAmountCurrencyView amountInput, ImageView iconView,
            NestedScrollView scrollView, TextView title, TextView titleView) {
        // The parent constructor runs first, with the root view and sourceId. After that, the view
        // references are stored in final fields and stay fixed for the binding's life.
        super(bindingComponent, rootView, sourceId);
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static AmountInputBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, so callers that have no component of their own can
        // still inflate.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountInputBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only when the binding built for LayoutIds.amount_input is this class
        // or a subclass; otherwise it throws ClassCastException. attachToParent decides whether
        // the inflated root is added to parent.
        return (AmountInputBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.amount_input, parent, attachToParent, bindingComponent);
    }
}
