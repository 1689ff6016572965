package com.braroto.syteza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Data-binding base for activity_syteza_operation: the request's data, its state label, the dates group, the
 * rejection reason card, the attached document card or image, and the container for the footer.
 */
public abstract class ActivitySytezaOperationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardDocument;
    @NonNull
    public final MaterialCardView cardReasonReject;
    @NonNull
    public final Group groupDates;
    @NonNull
    public final ImageView imageAttached;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textDate;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textLabelInfo;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPhone;
    @NonNull
    public final TextView textReasonReject;
    @NonNull
    public final TextView textTitleDocument;
    @NonNull
    public final TextView tvReference;

    protected ActivitySytezaOperationBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardDocument, MaterialCardView cardReasonReject, Group groupDates, ImageView imageAttached, LinearLayout layoutContainer, TextView textAmount, TextView textDate, TextView textDescription, TextView textLabelInfo, TextView textName, TextView textPhone, TextView textReasonReject, TextView textTitleDocument, TextView tvReference) {
        super(bindingComponent, root, localFieldCount);
        this.cardDocument = cardDocument;
        this.cardReasonReject = cardReasonReject;
        this.groupDates = groupDates;
        this.imageAttached = imageAttached;
        this.layoutContainer = layoutContainer;
        this.textAmount = textAmount;
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.textLabelInfo = textLabelInfo;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textReasonReject = textReasonReject;
        this.textTitleDocument = textTitleDocument;
        this.tvReference = tvReference;
    }

    @NonNull
    public static ActivitySytezaOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivitySytezaOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySytezaOperationBinding>inflateInternal(inflater, R.layout.activity_syteza_operation, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivitySytezaOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySytezaOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySytezaOperationBinding>inflateInternal(inflater, R.layout.activity_syteza_operation, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivitySytezaOperationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySytezaOperationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySytezaOperationBinding) ViewDataBinding.bind(component, view, R.layout.activity_syteza_operation);
    }
}
