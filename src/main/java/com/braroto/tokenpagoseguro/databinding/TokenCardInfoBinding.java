package com.braroto.tokenpagoseguro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.charts.ProgressCircleChartView;

/**
 * Data-binding base for token_card_info: the card number and the countdown of the token, as text and as a
 * circular chart.
 */
public abstract class TokenCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final ProgressCircleChartView chart;
    @NonNull
    public final Group pbTimeGroup;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvCounter;

    protected TokenCardInfoBinding(Object bindingComponent, View root, int localFieldCount, ProgressCircleChartView chart, Group pbTimeGroup, TextView tvCardNumber, TextView tvCounter) {
        super(bindingComponent, root, localFieldCount);
        this.chart = chart;
        this.pbTimeGroup = pbTimeGroup;
        this.tvCardNumber = tvCardNumber;
        this.tvCounter = tvCounter;
    }

    @NonNull
    public static TokenCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static TokenCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TokenCardInfoBinding>inflateInternal(inflater, R.layout.token_card_info, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static TokenCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TokenCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TokenCardInfoBinding>inflateInternal(inflater, R.layout.token_card_info, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static TokenCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TokenCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (TokenCardInfoBinding) ViewDataBinding.bind(component, view, R.layout.token_card_info);
    }
}
