/*
 * Abstract binding base for the register buttons layout: it keeps final references to the two
 * buttons and the title text passed in by the generated subclass, and holds the ProvisionViewModel
 * variable that the subclass's setViewModel writes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import provision2.ProvisionViewModel;

public abstract class RegisterButtonsBinding extends ViewDataBinding {

    public final MaterialButton buttonPrimary;
    public final MaterialButton buttonSecondary;
    public final TextView titleText;

    /**
     * Read by the subclass in each binding pass and at click time; null until setViewModel runs.
     */
    public ProvisionViewModel mViewModel;

    public RegisterButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonPrimary
        , MaterialButton buttonSecondary
        , ImageView imageImage
        , TextView titleText
        , TextView subtitleText
        , TextView messageText
        , TextView footerText
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ProvisionViewModel ViewModel);

    /**
     * The view model last given to setViewModel, or null before that.
     */
    public ProvisionViewModel getViewModel() {
        return mViewModel;
    }
}
