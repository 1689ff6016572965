/*
 * Data-binding holder for the transfer form layout. Inflation goes through
 * ViewDataBinding.inflateInternal with a binding component, and a concrete subclass implements
 * setViewModel to connect an IxviRexFormViewModel. The constructor passes the component, root and
 * local field count to ViewDataBinding. It keeps typed references to the account selector, the
 * amount, concept and reference inputs, the confirm button and the nested summary binding.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common2.IxviRexLayoutIds;

import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

import ixvirex.IxviRexFormViewModel;

/**
 * Data binding of the transfer form layout.
 */
public abstract class TransferFormBinding extends ViewDataBinding {

    /**
     * getViewModel reads this field. Nothing in this class assigns it, so it holds whatever an
     * implementation of setViewModel stores there.
     */
    public IxviRexFormViewModel mViewModel;

    public final DoubleAccountView accountSelector;

    public final InputAmountCurrencyView amountInput;

    public final Input conceptInput;

    public final Input referenceInput;

    public final MaterialButton confirmButton;

    /**
     * This is the nested binding for the summary section, passed in by whoever constructs the
     * holder.
     */
    public final AvailableDaysBinding summary;

    public TransferFormBinding(Object bindingComponent, View root, int localFieldCount,
                               MaterialButton confirm, AvailableDaysBinding summary, DoubleAccountView accountSelector,
                               InputAmountCurrencyView amountInput, Input conceptInput,
                               Input referenceInput, LinearLayout inputs, TextView title) {
        // The superclass receives the component, root and field count before any view reference is
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirm;
        this.summary = summary;
        this.accountSelector = accountSelector;
        this.amountInput = amountInput;
        this.conceptInput = conceptInput;
        this.referenceInput = referenceInput;
    }

    public static TransferFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Shortcut for the overload below, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to TransferFormBinding, so inflateInternal must return an instance of
     * this class for the transferForm layout, or a ClassCastException follows. The component
     * argument is passed through unchanged.
     */
    @Deprecated
    public static TransferFormBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent, Object component) {
        return (TransferFormBinding) ViewDataBinding.inflateInternal(inflater, IxviRexLayoutIds.transferForm,
                parent, attachToParent, component);
    }

    /**
     * This returns the field as it stands, with no lookup or default.
     */
    public IxviRexFormViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This is abstract, so what happens to the layout when a view model is set depends entirely on
     * the concrete subclass.
     */
    public abstract void setViewModel(IxviRexFormViewModel viewModel);
}
