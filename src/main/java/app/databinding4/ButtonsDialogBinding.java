/*
 * Declares the data binding for a dialog with two buttons, an icon and title, message and footer
 * texts, and exposes those views as public final fields. The static inflate methods inflate the
 * buttons_dialog layout through ViewDataBinding and return a binding typed as this class. The
 * constructor is called by a subclass that has already located every view. Rebinding, root tagging
 * and lifecycle handling come from ViewDataBinding.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.resources.AccountViewIds;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsDialogBinding extends ViewDataBinding {

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView footerView;

    /**
     * Stores the located views once. ViewDataBinding receives the component, root and local field
     * count so it can track observed fields and schedule rebinds.
     */
    public ButtonsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton,
                                         ImageView iconView, ScrollView scrollView, TextView titleView, TextView messageView,
                                         TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
        this.footerView = footerView;
    }

    /**
     * Inflates and binds a new view.
     */
    public static ButtonsDialogBinding inflate(LayoutInflater inflater, final ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which is whatever was last set with
        // DataBindingUtil.setDefaultComponent and is null if none was set.
        return inflateWithComponent(inflater,parent,attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds a new view.
     */
    @Deprecated
    public static ButtonsDialogBinding inflateWithComponent(LayoutInflater inflater, final ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true the inflated root is added to parent, so parent must then be
        // non-null. The result is typed by inference from this method's return type, so a layout
        // bound to an unrelated class would fail with ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, AccountViewIds.buttons_dialog, parent, attachToParent, bindingComponent);
    }

}
