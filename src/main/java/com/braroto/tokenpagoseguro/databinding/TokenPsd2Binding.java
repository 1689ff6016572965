/*
 * Base binding of the PSD2 confirmation layout: it holds the views found by id and the two
 * included blocks' bindings as final fields. Its static inflate and bind methods are the entry
 * points that create one. Every path goes through the data-binding runtime with token_psd2, so the
 * concrete TokenPsd2BindingImpl is chosen by the module mapper after its tag check. The overloads
 * without a component pass DataBindingUtil's default one.
 */
package com.braroto.tokenpagoseguro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.labels.AmountLabel;
import app.common.ToolbarContainerBinding;

/**
 * Data-binding base for token_psd2, the secure payment (PSD2) confirmation screen: toolbar, header with logo,
 * operation, merchant, dates and amount, the card countdown, a note and the accept, cancel and exit buttons.
 */
public abstract class TokenPsd2Binding extends ViewDataBinding {
    /**
     * Binding of the included token_card_info block, not a view; its own fields reach the card
     * number, counter and chart.
     */
    @NonNull
    public final TokenCardInfoBinding containerCardInfo;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AmountLabel labelPay;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final TextView noteText;
    /**
     * Binding of the included toolbar_container block.
     */
    @NonNull
    public final ToolbarContainerBinding toolbarContainer;
    @NonNull
    public final TextView tvBtnAccept;
    @NonNull
    public final TextView tvBtnCancel;
    @NonNull
    public final TextView tvBtnExit;
    @NonNull
    public final TextView tvComerce;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDatePeriod;
    @NonNull
    public final TextView tvOperation;

    /**
     * The subclass passes the slots of its bindings array here; the parameters follow field name
     * order, so toolbarContainer comes after noteText although it fills slot 1.
     */
    protected TokenPsd2Binding(Object bindingComponent, View root, int localFieldCount, TokenCardInfoBinding containerCardInfo, ConstraintLayout headerLayout, AmountLabel labelPay, ImageView logo, TextView noteText, ToolbarContainerBinding toolbarContainer, TextView tvBtnAccept, TextView tvBtnCancel, TextView tvBtnExit, TextView tvComerce, TextView tvDate, TextView tvDatePeriod, TextView tvOperation) {
        // The local field count is forwarded unchanged; the subclass passes 2, one per include.
        super(bindingComponent, root, localFieldCount);
        this.containerCardInfo = containerCardInfo;
        this.headerLayout = headerLayout;
        this.labelPay = labelPay;
        this.logo = logo;
        this.noteText = noteText;
        this.toolbarContainer = toolbarContainer;
        this.tvBtnAccept = tvBtnAccept;
        this.tvBtnCancel = tvBtnCancel;
        this.tvBtnExit = tvBtnExit;
        this.tvComerce = tvComerce;
        this.tvDate = tvDate;
        this.tvDatePeriod = tvDatePeriod;
        this.tvOperation = tvOperation;
    }

    @NonNull
    public static TokenPsd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters to the
        // inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static TokenPsd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TokenPsd2Binding>inflateInternal(inflater, R.layout.token_psd2, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static TokenPsd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TokenPsd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, as the one-argument overload documents.
        return ViewDataBinding.<TokenPsd2Binding>inflateInternal(inflater, R.layout.token_psd2, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static TokenPsd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TokenPsd2Binding bind(@NonNull View view, @Nullable Object component) {
        // The runtime hands the view to the mapper, which throws when the root tag is not
        // token_psd2's; otherwise that mapper returns a TokenPsd2BindingImpl, so the cast holds.
        return (TokenPsd2Binding) ViewDataBinding.bind(component, view, R.layout.token_psd2);
    }
}
