/*
 * Declares the handles for two radio buttons and a payment form view model field. The frame
 * layout, linear layout and radio group arguments are accepted but not stored. No setViewModel()
 * is declared, so the field has no setter here.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import app.payment3.PaymentFormViewModel;

public abstract class RadioOptionsBinding extends ViewDataBinding {

    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public PaymentFormViewModel viewModel;

    public RadioOptionsBinding(Object obj, View view, int num, FrameLayout frameLayout, RadioButton radioButton, RadioButton radioButton2, LinearLayout linearLayout, RadioGroup radioGroup) {
        super(obj, view, num);
        this.optionOne = radioButton;
        this.optionTwo = radioButton2;
    }
}
