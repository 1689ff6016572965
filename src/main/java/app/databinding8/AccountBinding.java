/*
 * Declares the binding for the account layout. It keeps four of the layout's views as public final
 * fields and offers static inflation entry points. inflate passes the default binding component to
 * inflateWithComponent, which has the data-binding runtime inflate LayoutIds.account and casts the
 * created binding to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;

public abstract class AccountBinding extends ViewDataBinding {

    public final MainButtonView actionButton;

    public final RelativeLayout container;

    public final SimpleAccountView accountView;

    public final MaterialTextView labelText;

    /**
     * Of the ten views passed in, only actionButton, container, accountView and labelText are
     * stored; the others are accepted and dropped, so they cannot be reached through this class.
     */
    public AccountBinding(Object bindingComponent, View root, int localFieldCount, MainButtonView actionButton, ConstraintLayout backgroundLayout, ImageView icon, LinearLayout labelLayout, RelativeLayout container, SimpleAccountView accountView, NestedScrollView rootLayout, MaterialTextView hiddenText, MaterialTextView labelText, MaterialTextView foregroundLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.accountView = accountView;
        this.labelText = labelText;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return AccountBinding.inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static AccountBinding inflateWithComponent(LayoutInflater inflater, Object dataBindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent layout params; the cast throws ClassCastException if the runtime creates a
        // binding of another type for this layout.
        return (AccountBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.account, null, false, dataBindingComponent);
    }

}
