/*
 * Abstract data-binding class whose only kept view is an SmsHelpView. In SmsLayoutBindingImpl that
 * view is the layout root in slot 0. Subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.sms.SmsHelpView;

import provision2.ProvisionViewModel;

public abstract class SmsLayoutBinding extends ViewDataBinding {

    public SmsLayoutBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,

                            SmsHelpView helpView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.helpView = helpView;
    }


    public final SmsHelpView helpView;


    public abstract void setViewModel(ProvisionViewModel viewModel);

}
