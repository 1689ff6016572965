/*
 * Base binding for the transfer screen. It keeps the submit button, the account view, three amount
 * labels and three texts, along with the current InternalTransferViewModel. It inflates the
 * transfer layout through ViewDataBinding, and a subclass supplies setViewModel and the binding
 * steps.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.actions.InternalTransferViewModel;
import app.theme.InternalTransferLayoutIds;
import com.teldelix.widgets.components.account.DoubleAccountView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransferScreenBinding extends ViewDataBinding {

    public final DoubleAccountView accountView;

    public final AmountLabel firstAmount;

    public final MaterialTextView firstText;

    public final AmountLabel secondAmount;

    public final MaterialTextView secondText;

    public final MaterialButton submitButton;

    public final AmountLabel thirdAmount;

    public final MaterialTextView thirdText;

    /**
     * Set by setViewModel in a subclass and read when the submit callback fires; null until then.
     */
    public InternalTransferViewModel mViewModel;

    /**
     * Arguments are positional: the three AmountLabels become firstAmount, secondAmount and
     * thirdAmount in order, while materialTextView2, 4 and 7 become firstText, secondText and
     * thirdText. Arguments without a field are not kept, so a subclass must pass its slots in this
     * exact order.
     */
    public TransferScreenBinding(Object obj, View view, int localFieldCount, MaterialButton materialButton, ImageView imageView, LinearLayout linearLayout, AmountLabel amountLabel, DoubleAccountView doubleAccountView, LinearLayout linearLayout2, NestedScrollView nestedScrollView, LinearLayout linearLayout3, AmountLabel amountLabel2, AmountLabel amountLabel3, MaterialCardView materialCardView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7) {
        super(obj, view, localFieldCount);
        this.submitButton = materialButton;
        this.firstAmount = amountLabel;
        this.accountView = doubleAccountView;
        this.secondAmount = amountLabel2;
        this.thirdAmount = amountLabel3;
        this.firstText = materialTextView2;
        this.secondText = materialTextView4;
        this.thirdText = materialTextView7;
    }

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument and uses the transfer layout id.
     */
    public static TransferScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransferScreenBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates InternalTransferLayoutIds.transferScreen; the cast holds only if that layout is
        // bound by a TransferScreenBinding subclass.
        return (TransferScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, InternalTransferLayoutIds.transferScreen, viewGroup, attachToParent, obj);
    }

    /**
     * The subclass stores the view model and marks it dirty so that a rebind follows.
     */
    public abstract void setViewModel(InternalTransferViewModel internalTransferViewModel);

    /**
     * Returns the field as it was last set, or null before setViewModel.
     */
    public InternalTransferViewModel getViewModel() {
        return mViewModel;
    }
}
