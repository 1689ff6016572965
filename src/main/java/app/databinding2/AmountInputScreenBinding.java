/*
 * Base binding for the amount input screen. It holds the account view, amount input, text input,
 * included form binding, submit button and the current view model, and inflates the amount input
 * layout through ViewDataBinding. A concrete subclass supplies setViewModel and the rebinding
 * steps.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.internaltransfer2.InternalTransferViewModel2;
import app.theme.InternalTransferLayoutIds;
import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;
import app.databinding7.CardBindingBase;

public abstract class AmountInputScreenBinding extends ViewDataBinding {

    public final DoubleAccountView accountView;

    public final InputAmountCurrencyView amountInput;

    public final Input input;

    public final CardBindingBase includedForm;

    public final MaterialButton submitButton;

    /**
     * Read by subclass callbacks at the moment they fire; stays null until setViewModel is called.
     */
    public InternalTransferViewModel2 mViewModel;

    /**
     * Arguments are positional. Only the five views that have fields are kept; the LinearLayout
     * and NestedScrollView arguments are taken but not stored, so a subclass must pass its slots
     * in exactly this order.
     */
    public AmountInputScreenBinding(Object obj, View view, int localFieldCount, DoubleAccountView doubleAccountView, MaterialButton materialButton, InputAmountCurrencyView inputAmountCurrencyView, Input input, LinearLayout linearLayout, NestedScrollView nestedScrollView, CardBindingBase cardBindingBase) {
        super(obj, view, localFieldCount);
        this.accountView = doubleAccountView;
        this.submitButton = materialButton;
        this.amountInput = inputAmountCurrencyView;
        this.input = input;
        this.includedForm = cardBindingBase;
    }

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument and uses the amount input layout id.
     */
    public static AmountInputScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmountInputScreenBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates InternalTransferLayoutIds.amountInputScreen; the cast holds only if that layout
        // is bound by an AmountInputScreenBinding subclass.
        return (AmountInputScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, InternalTransferLayoutIds.amountInputScreen, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(InternalTransferViewModel2 internalTransferViewModel2);
}
