/*
 * Declares the handles for a scrolling layout with a main button, along with its inflation entry
 * points. inflate passes the default binding component to inflateWithComponent, which inflates
 * res.LayoutIds.main_button_scroll without a parent and casts the result. Subclasses must
 * implement setPresenter, the hook through which a LockCardViewModel reaches the binding.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import selrelio.viewmodel.LockCardViewModel;

public abstract class AbstractMainButtonScrollBinding extends ViewDataBinding {
    public final MainButtonView mainButton;
    public final TextView summaryText;

    public AbstractMainButtonScrollBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MainButtonView mainButton, ScrollView scrollView,
            TextView titleText, TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = mainButton;
        this.summaryText = summaryText;
    }

    /**
     * MainButtonScrollBinding.setVariable casts the variable to this type and calls here when the
     * id equals BR.presenter.
     */
    public abstract void setPresenter(LockCardViewModel presenter);

    public static AbstractMainButtonScrollBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractMainButtonScrollBinding inflateWithComponent(
            LayoutInflater inflater, Object _bindingComponent) {
        return (AbstractMainButtonScrollBinding) ViewDataBinding.inflateInternal(inflater,
                res.LayoutIds.main_button_scroll, null, false, _bindingComponent);
    }
}
