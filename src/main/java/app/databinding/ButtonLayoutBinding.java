/*
 * Abstract data-binding class for the button layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the button_layout id from ProvisionViewIds and cast the
 * result. The three-argument form supplies DataBindingUtil's default component. The constructor
 * receives the inflated views but exposes only the main button. The view model reaches the layout
 * only through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resources6.ProvisionViewIds;

import androidx.databinding.DataBindingUtil;

import provision2.ProvisionViewModel;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public ButtonLayoutBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,

                               MainButtonView mainButton,
                               ImageView firstButton,
                               LinearLayout firstView,
                               ConstraintLayout viewContainerView,
                               TextView secondButton,
                               TextView secondView) {
        // Of the six view arguments, only mainButton is kept. The rest are accepted so the
        // concrete binding can pass every mapped view.
        super(_bindingComponent, _root, _localFieldCount);

        this.mainButton = mainButton;
    }


    public final MainButtonView mainButton;


    /**
     * The concrete binding supplies this. setVariable calls it for the viewModel variable.
     */
    public abstract void setViewModel(ProvisionViewModel viewModel);


    public static ButtonLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        // Uses whatever default component is installed app-wide, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonLayoutBinding inflate(LayoutInflater inflater,
                                              ViewGroup root,
                                              boolean attachToRoot,
                                              Object bindingComponent) {
        // The cast succeeds only if button_layout inflates to a ButtonLayoutBinding subclass.
        // Otherwise it throws ClassCastException.
        return (ButtonLayoutBinding) ViewDataBinding.inflateInternal(inflater, ProvisionViewIds.button_layout,
                root, attachToRoot,

                bindingComponent);
    }

}
