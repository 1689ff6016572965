/*
 * Base binding for the confirmation screen. It keeps the views that subclasses and callers use,
 * including the confirm button, the two cards and icons, the title and subtitle texts, the amount
 * label and the instalment selector, together with the current InstalmentViewModel. It inflates
 * the confirmation layout through ViewDataBinding, and a subclass supplies setViewModel and the
 * binding steps.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.internaltransfer2.InstalmentViewModel;
import app.theme.InternalTransferLayoutIds;
import com.braroto.sendmoney_internaltransfer.presentation.widgets.InstalmentSelectorView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmationScreenBinding extends ViewDataBinding {

    public final AmountLabel amountLabel;

    public final MaterialButton confirmButton;

    public final LinearLayout detailsLayout;

    public final MaterialCardView firstCard;

    public final ImageView firstIcon;

    public final InstalmentSelectorView instalmentSelector;

    /**
     * Set by setViewModel in a subclass and read when the confirm callback fires; null until then.
     */
    public InstalmentViewModel mViewModel;

    public final ConstraintLayout rootLayout;

    public final MaterialCardView secondCard;

    public final ImageView secondIcon;

    public final MaterialTextView subtitleText;

    public final MaterialTextView titleText;

    /**
     * Arguments are positional, and each field picks its argument by position: imageView2 becomes
     * firstIcon, imageView3 secondIcon, materialTextView2 titleText and materialTextView6
     * subtitleText. Arguments without a field are not kept, so a subclass must pass its slots in
     * this exact order.
     */
    public ConfirmationScreenBinding(Object obj, View view, int localFieldCount, MaterialButton materialButton, MaterialCardView materialCardView, MaterialCardView materialCardView2, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, AmountLabel amountLabel, InstalmentSelectorView instalmentSelectorView, View view2) {
        super(obj, view, localFieldCount);
        this.confirmButton = materialButton;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.rootLayout = constraintLayout;
        this.firstIcon = imageView2;
        this.secondIcon = imageView3;
        this.detailsLayout = linearLayout;
        this.titleText = materialTextView2;
        this.subtitleText = materialTextView6;
        this.amountLabel = amountLabel;
        this.instalmentSelector = instalmentSelectorView;
    }

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument and uses the confirmation layout id.
     */
    public static ConfirmationScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmationScreenBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates InternalTransferLayoutIds.confirmationScreen; the cast holds only if that
        // layout is bound by a ConfirmationScreenBinding subclass.
        return (ConfirmationScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, InternalTransferLayoutIds.confirmationScreen, viewGroup, attachToParent, obj);
    }

    /**
     * The subclass stores the view model and marks it dirty so that a rebind follows.
     */
    public abstract void setViewModel(InstalmentViewModel instalmentViewModel);

    /**
     * Returns the field as it was last set, or null before setViewModel.
     */
    public InstalmentViewModel getViewModel() {
        return mViewModel;
    }
}
