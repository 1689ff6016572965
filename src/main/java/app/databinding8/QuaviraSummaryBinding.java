/*
 * Abstract data binding for a payment summary layout. It keeps seven located views in final
 * fields, among them a MainButtonView, a QuaviraPaymentSummaryView and two TagViews. Both static
 * inflate methods return whatever binding inflateInternal produces for LayoutIds.quaviraSummary,
 * cast to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.QuaviraPaymentSummaryView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.tags.tag.TagView;

import res.LayoutIds;

/**
 * Base for the quavira payment summary binding. Subclasses supply the views already located.
 */
public abstract class QuaviraSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView transactionSummaryAmountText;

    @NonNull
    public final MainButtonView mainButton;

    @NonNull
    public final QuaviraPaymentSummaryView transactionSummary;

    @NonNull
    public final TextView transactionSummaryTextConcept;

    @NonNull
    public final TextView transactionSummaryDateText;

    /**
     * One of two TagView fields. The constructor fills this one from its fifth argument and
     * transactionSummaryTag from its fourth.
     */
    @NonNull
    public final TagView transactionSummaryTagConcept;

    @NonNull
    public final TagView transactionSummaryTag;

    /**
     * The argument order differs from the field order: after the image come the button and the
     * summary view, then transactionSummaryTag, transactionSummaryTagConcept, and the date,
     * concept and amount texts. A subclass that swaps two views of the same type still compiles
     * but fills the wrong field.
     */
    public QuaviraSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView transactionSummaryImageConcept, MainButtonView mainButton,
            QuaviraPaymentSummaryView transactionSummary, TagView transactionSummaryTag,
            TagView transactionSummaryTagConcept, TextView transactionSummaryDateText,
            TextView transactionSummaryTextConcept, TextView transactionSummaryAmountText) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = mainButton;
        this.transactionSummary = transactionSummary;
        this.transactionSummaryTag = transactionSummaryTag;
        this.transactionSummaryTagConcept = transactionSummaryTagConcept;
        this.transactionSummaryDateText = transactionSummaryDateText;
        this.transactionSummaryTextConcept = transactionSummaryTextConcept;
        this.transactionSummaryAmountText = transactionSummaryAmountText;
    }

    @NonNull
    public static QuaviraSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. component is typed as Object and may be null.
     */
    @NonNull
    @Deprecated
    public static QuaviraSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates LayoutIds.quaviraSummary and returns the result as this type. The layout
        // must therefore produce a QuaviraSummaryBinding.
        return ViewDataBinding.<QuaviraSummaryBinding>inflateInternal(inflater, LayoutIds.quaviraSummary, root, attachToRoot, component);
    }

}
