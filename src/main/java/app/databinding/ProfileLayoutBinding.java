/*
 * Abstract data-binding class for the profile layout. It exposes the main button, a button
 * container, a divider, two text inputs, two icons and two text views to code that drives the
 * screen. It also keeps a mutable viewModel field with a getter, while setting it is left to the
 * abstract setViewModel. The inflate overloads inflate the profile_layout id from ProvisionViewIds
 * through ViewDataBinding.inflateInternal and cast the result. The three-argument overload uses
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources6.ProvisionViewIds;

import androidx.databinding.DataBindingUtil;

import provision2.ProvisionViewModel;

public abstract class ProfileLayoutBinding extends ViewDataBinding {

    public ProfileLayoutBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,

                                MainButtonView mainButton,
                                Group contentGroup,
                                LinearLayout contentView,
                                LinearLayout contentView2,
                                View btnContainer,
                                TextView dividerView,
                                TextInputEditText iconLeftView,
                                ImageView iconLeftView2,
                                ImageView iconRightView,
                                TextInputLayout iconRightView2,
                                TextInputEditText scrollView,
                                TextInputLayout rootLayout,
                                NestedScrollView rootLayout2,
                                RelativeLayout emailInput,
                                TextView passwordInput,
                                TextView emailInput2) {
        // Fields are filled by argument position, not by argument name. Seven of the sixteen view
        // arguments are not kept: contentGroup, contentView, dividerView, iconRightView2,
        // rootLayout, rootLayout2 and emailInput.
        super(_bindingComponent, _root, _localFieldCount);

        this.mainButton = mainButton;

        // The fourth view argument, contentView2, becomes buttonContainer.
        this.buttonContainer = contentView2;

        // btnContainer, a plain View, becomes the divider.
        this.divider = btnContainer;

        // The TextInputEditText passed as iconLeftView becomes passwordInput.
        this.passwordInput = iconLeftView;

        this.iconLeft = iconLeftView2;

        this.iconRight = iconRightView;

        // The TextInputEditText passed as scrollView becomes emailInput.
        this.emailInput = scrollView;

        // The TextView passed as passwordInput becomes titleText, and emailInput2 becomes
        // subtitleText.
        this.titleText = passwordInput;

        this.subtitleText = emailInput2;
    }


    public final MainButtonView mainButton;


    public final LinearLayout buttonContainer;


    public final View divider;


    public final TextInputEditText passwordInput;


    public final ImageView iconLeft;


    public final ImageView iconRight;


    public final TextInputEditText emailInput;


    public final TextView titleText;


    public final TextView subtitleText;


    /**
     * Not assigned here, so it is null until something stores a model. getViewModel must be
     * expected to return null.
     */
    public ProvisionViewModel viewModel;


    /**
     * Subclasses decide whether this also stores into viewModel and requests a rebind.
     */
    public abstract void setViewModel(ProvisionViewModel viewModel);


    public ProvisionViewModel getViewModel() {
        return viewModel;
    }

    public static ProfileLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        // Falls back to the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileLayoutBinding inflate(LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot,
                                               Object bindingComponent) {
        // The cast fails with ClassCastException if profile_layout does not produce a
        // ProfileLayoutBinding.
        return (ProfileLayoutBinding) ViewDataBinding.inflateInternal(inflater, ProvisionViewIds.profile_layout,
                root, attachToRoot,

                bindingComponent);
    }

}
