/*
 * Abstract data-binding holder for the transfer amount layout. It keeps typed references to the
 * account selector, the two card bindings, the amount, concept and reference inputs and the
 * continue button, plus the TransferViewModel the layout binds. The concrete subclass fills the
 * constructor from its mapped views and reacts to view model changes. inflate resolves the default
 * binding component and hands off to inflateWithComponent, which inflates
 * TransferLayoutIds.AMOUNT.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding7.CardBindingBase;
import app.resources8.TransferLayoutIds;
import transfer.viewmodel.TransferViewModel;

import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

public abstract class SytezaAmountBinding extends ViewDataBinding {
    /**
     * Assigned only through the subclass's setViewModel and null until then; the continue-click
     * handler checks for null before using it.
     */
    public TransferViewModel viewModel;
    public final DoubleAccountView accountSelector;
    public final CardBindingBase accountSelectorSecondary;
    public final InputAmountCurrencyView amountField;
    public final CardBindingBase feeAccount;
    public final MaterialButton continueButton;
    public final Input conceptField;
    public final Input referenceField;

    /**
     * Argument order must match the bindings[] slots used by SytezaAmountBindingImpl.
     */
    public SytezaAmountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton continueButton, DoubleAccountView accountSelector, CardBindingBase accountSelectorSecondary, InputAmountCurrencyView amountField, Input conceptField, Input referenceField, TextView emailHint, LinearLayout linearLayout, NestedScrollView nestedScrollView, CardBindingBase feeAccount, TextView anonymousLabel) {
        // The emailHint, linearLayout, nestedScrollView and anonymousLabel arguments are accepted
        // only to keep the slot order and are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.accountSelector = accountSelector;
        this.accountSelectorSecondary = accountSelectorSecondary;
        this.amountField = amountField;
        this.conceptField = conceptField;
        this.referenceField = referenceField;
        this.feeAccount = feeAccount;
    }

    public abstract void setViewModel(TransferViewModel viewModel);

    public static SytezaAmountBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app installed, or
        // null if none was set.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SytezaAmountBinding inflateWithComponent(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout id and returns the concrete binding registered for
        // it; attachToParent decides whether the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, TransferLayoutIds.AMOUNT, parent, attachToParent, component);
    }
}
