/*
 * Abstract binding for the transfer confirmation layout. It holds the confirm button, an icon,
 * title, container, label, value and hint text views, a scroll view and a TransferViewModel slot.
 * inflate uses the default binding component, and inflateWithComponent inflates
 * TransferLayoutIds.CONFIRM.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources8.TransferLayoutIds;
import transfer.viewmodel.TransferViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class SytezaConfirmBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final ImageView icon;
    public final TextView title;
    public final ConstraintLayout container;
    public final TextView label;
    public final TextView value;
    public final TextView hint;
    public final ScrollView scrollView;
    /**
     * Left for the subclass's setViewModel to assign, and null until then.
     */
    public TransferViewModel viewModel;

    public SytezaConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, ImageView closeButton, ImageView bgIcon, ImageView confirmationIcon, TextView message, ConstraintLayout card, TextView statusText, TextView content, MaterialCardView cardView, TextView progressHint, TextView memo, TextView anonymousHint, ScrollView scrollView) {
        // Only some arguments are kept, under other names: confirmationIcon becomes icon, message
        // becomes title, card becomes container, statusText becomes label, content becomes value
        // and progressHint becomes hint. closeButton, bgIcon, cardView, memo and anonymousHint are
        // not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.icon = confirmationIcon;
        this.title = message;
        this.container = card;
        this.label = statusText;
        this.value = content;
        this.hint = progressHint;
        this.scrollView = scrollView;

    }

    public abstract void setViewModel(TransferViewModel viewModel);

    public static SytezaConfirmBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent, boolean attachToParent) {
        // Hands off with the default binding component.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SytezaConfirmBinding inflateWithComponent(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, TransferLayoutIds.CONFIRM, parent, attachToParent, component);
    }
}
