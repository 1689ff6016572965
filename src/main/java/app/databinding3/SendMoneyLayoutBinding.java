/*
 * Abstract binding for the send-money screen. It keeps the view model and typed references to the
 * amount and text inputs, the account widgets, the tabs, the icon, the amount label and the submit
 * and clear buttons. It inflates SytezaViewIds.sendMoneyLayout through ViewDataBinding. The view
 * model reaches the layout only through the subclass's setViewModel. The account container, card,
 * content layout and scroll view reach the constructor but are not kept as fields.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.braroto.sendmoney_syteza.presentation.widgets.accounts.MultiAccountView;
import com.braroto.sendmoney_syteza.presentation.widgets.tabs_send_or_receive.TabsSendRequestView;
import com.teldelix.widgets.components.account.SimpleAccountView;
import com.teldelix.widgets.components.inputs.Input;
import com.teldelix.widgets.components.inputs.InputAmountCurrencyView;
import com.google.android.material.button.MaterialButton;

import app.zalmero.SytezaFormViewModel;
import app.resources.ids.SytezaViewIds;

/**
 * Data binding for the send-money layout.
 */
public abstract class SendMoneyLayoutBinding extends ViewDataBinding {

    /**
     * Null until setViewModel runs. SendMoneyLayoutBindingImpl reads it when binding the form and
     * when the submit button is clicked.
     */
    public SytezaFormViewModel viewModel;
    public final MultiAccountView accountSelector;
    public final InputAmountCurrencyView amountInput;
    public final TextView amountLabel;
    public final Input inputField;
    public final MaterialButton submitButton;
    public final ImageButton clearButton;
    public final Group groupSection;
    public final SimpleAccountView simpleAccount;
    public final ImageView iconView;
    public final TabsSendRequestView tabsView;

    /**
     * The parameter order must match the casts in SendMoneyLayoutBindingImpl's constructor; a
     * mismatch throws ClassCastException at construction.
     */
    public SendMoneyLayoutBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialButton submitButton,
            TextView amountLabel,
            ImageButton clearButton,
            FrameLayout accountContainer,
            InputAmountCurrencyView amountInput,
            ImageView iconView,
            CardView cardView,
            Group groupSection,
            LinearLayout contentLayout,
            MultiAccountView accountSelector,
            SimpleAccountView simpleAccount,
            NestedScrollView scrollView,
            TabsSendRequestView tabsView,
            Input inputField
    ) {
        super(component, root, localFieldCount);
        this.submitButton = submitButton;
        this.amountLabel = amountLabel;
        this.clearButton = clearButton;
        this.amountInput = amountInput;
        this.iconView = iconView;
        this.groupSection = groupSection;
        this.accountSelector = accountSelector;
        this.simpleAccount = simpleAccount;
        this.tabsView = tabsView;
        this.inputField = inputField;
    }

    /**
     * In SendMoneyLayoutBindingImpl this stores the model, marks it dirty, notifies observers and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable SytezaFormViewModel newViewModel);

    @NonNull
    @Deprecated
    public static SendMoneyLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the framework creating a SendMoneyLayoutBinding subclass for this
        // layout id.
        return (SendMoneyLayoutBinding) ViewDataBinding.inflateInternal(inflater, SytezaViewIds.sendMoneyLayout, parent, attachToParent, component);
    }

    @NonNull
    public static SendMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
