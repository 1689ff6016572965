/*
 * Declares the handles for a contact form with email and phone wrapper views and a submit button,
 * plus the payment form view model variable that a concrete binding sets through setViewModel().
 * The LinearLayout argument is accepted but not stored.
 */
package app.databinding7;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.payment3.PaymentFormViewModel;

import com.teldelix.widgets.components.inputMailViewWrapper.InputMailWrapperView;
import com.teldelix.widgets.components.inputPhoneViewWrapper.InputPhoneWrapperView;
import com.google.android.material.button.MaterialButton;

public abstract class ContactFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final InputMailWrapperView emailWrapper;
    public final InputPhoneWrapperView phoneWrapper;
    public PaymentFormViewModel viewModel;

    /**
     * num goes straight to ViewDataBinding as its count of observed local fields.
     */
    public ContactFormBinding(Object obj, View view, int num, MaterialButton materialButton, InputMailWrapperView inputMailWrapperView, InputPhoneWrapperView phoneWrapperView, LinearLayout linearLayout) {
        super(obj, view, num);
        this.submitButton = materialButton;
        this.emailWrapper = inputMailWrapperView;
        this.phoneWrapper = phoneWrapperView;
    }

    public abstract void setViewModel(PaymentFormViewModel paymentFormViewModel);
}
