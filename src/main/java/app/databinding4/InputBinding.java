/*
 * Declares the data-binding class for the input layout. It exposes the layout's Input widget and a
 * bindable AccountPersonalizationViewModel, which subclasses set through setViewModel. The inflate
 * methods build an instance for AccountViewIds.LAYOUT_INPUT via ViewDataBinding.inflateInternal.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.account.AccountPersonalizationViewModel;
import app.ui.resources.AccountViewIds;

import com.teldelix.widgets.components.inputs.Input;

public abstract class InputBinding extends ViewDataBinding {
    public final Input input;
    /**
     * The subclass's text callback reads this field. Assign it through setViewModel so that a
     * rebind is requested.
     */
    @Bindable
    public AccountPersonalizationViewModel viewModel;

    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount, Input input, TextView summaryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

    public abstract void setViewModel(AccountPersonalizationViewModel viewModel);

    @NonNull
    public static InputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<InputBinding>inflateInternal(inflater, AccountViewIds.LAYOUT_INPUT, root, attachToRoot, component);
    }
}
