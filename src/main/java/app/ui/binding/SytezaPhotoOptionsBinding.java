/*
 * Abstract binding for a two-option photo layout that holds a preview image, two radio buttons and
 * a PaymentFormViewModel slot. The getters give the buttons the recipient sheet's phone and mail
 * names. inflate inflates TransferLayoutIds.PHOTO_OPTIONS with the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment3.PaymentFormViewModel;
import app.resources8.TransferLayoutIds;

public abstract class SytezaPhotoOptionsBinding extends ViewDataBinding {
    public final RadioButton optionFirst;
    public final ImageView photoPreview;
    /**
     * Assigned by the subclass's setViewModel; clicks have no effect while it is null.
     */
    public PaymentFormViewModel viewModel;
    public final RadioButton optionSecond;

    public abstract void setViewModel(PaymentFormViewModel viewModel);

    /** The recipient sheet's phone option (position 2001): the second option. */
    public RadioButton getRbBeneficiaryPhone() {
        return optionSecond;
    }

    /** The recipient sheet's mail option (position 2002): the first option. */
    public RadioButton getRbBeneficiaryMail() {
        return optionFirst;
    }

    /**
     * Argument order must match the bindings[] slots used by SytezaPhotoOptionsBindingImpl.
     */
    public SytezaPhotoOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bankInitials, ImageView photoPreview, RadioButton optionFirst, RadioButton optionSecond, LinearLayout optionsLayout, RadioGroup optionsGroup, TextView instruction) {
        // bankInitials, optionsLayout, optionsGroup and instruction are accepted for slot order
        // but are not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.photoPreview = photoPreview;
        this.optionFirst = optionFirst;
        this.optionSecond = optionSecond;
    }

    public static SytezaPhotoOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SytezaPhotoOptionsBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
        // Returns the concrete binding registered for the layout id, added to parent only when
        // attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, TransferLayoutIds.PHOTO_OPTIONS, parent, attachToParent, component);
    }
}
