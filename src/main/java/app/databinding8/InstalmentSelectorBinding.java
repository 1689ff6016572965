/*
 * Abstract data binding for an instalment selector layout, holding thirteen located views as final
 * fields. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.instalmentSelector. As a result, the concrete binding that data binding creates for
 * that layout decides what object is returned.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.instalmentSelector.InstalmentSelectorView;

import res.LayoutIds;

public abstract class InstalmentSelectorBinding extends ViewDataBinding {

    @NonNull
    public final Group amountData;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstLine;

    @NonNull
    public final TextView fourthLine;

    @NonNull
    public final TextView fifthLine;

    @NonNull
    public final InstalmentSelectorView installmentCreditSelectorView;

    @NonNull
    public final ImageView topArrowInstalments;

    @NonNull
    public final ImageView buttonInstalments;

    @NonNull
    public final TextView sixthLine;

    @NonNull
    public final TextView secondLine;

    @NonNull
    public final TextView thirdLine;

    @NonNull
    public final TextView seventhLine;

    @NonNull
    public final ConstraintLayout topRow;

    /**
     * Subclasses pass views in this order, which differs from the field order. The field
     * installmentCreditSelectorView is filled from the last argument, installmentSelectorView, and
     * not from the View argument that has the same name.
     */
    public InstalmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout topRow, View installmentCreditSelectorView, Group amountData,
            ImageView buttonInstalments, ImageView topArrowInstalments, LinearLayout container,
            TextView firstLine, TextView secondLine, TextView thirdLine, TextView fourthLine,
            TextView fifthLine, TextView sixthLine, TextView seventhLine,
            InstalmentSelectorView installmentSelectorView) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountData = amountData;
        this.container = container;
        this.firstLine = firstLine;
        this.fourthLine = fourthLine;
        this.fifthLine = fifthLine;
        this.installmentCreditSelectorView = installmentSelectorView;
        this.topArrowInstalments = topArrowInstalments;
        this.buttonInstalments = buttonInstalments;
        this.sixthLine = sixthLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.seventhLine = seventhLine;
        this.topRow = topRow;
    }

    @NonNull
    public static InstalmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. component is passed as an untyped Object and may be null.
     */
    @NonNull
    @Deprecated
    public static InstalmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns its binding cast
        // to this type. If that binding is of another class, the cast fails with
        // ClassCastException where the result is used.
        return ViewDataBinding.<InstalmentSelectorBinding>inflateInternal(inflater, LayoutIds.instalmentSelector, root, attachToRoot, component);
    }

}
