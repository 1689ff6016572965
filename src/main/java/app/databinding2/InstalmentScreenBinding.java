/*
 * Base binding for the instalment screen. It keeps the header and content layouts, the icon, the
 * label and the instalment selector, and inflates the instalment layout through ViewDataBinding
 * using the default binding component. It declares no view model.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.theme.InternalTransferLayoutIds;
import com.braroto.sendmoney_internaltransfer.presentation.widgets.InstalmentSelectorView;

public abstract class InstalmentScreenBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout headerLayout;

    public final ImageView icon;

    public final InstalmentSelectorView instalmentSelector;

    public final TextView label;

    /**
     * Arguments are positional: the first ConstraintLayout becomes headerLayout, the second
     * becomes contentLayout, and the second TextView becomes label. The first TextView is not
     * kept.
     */
    public InstalmentScreenBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, InstalmentSelectorView instalmentSelectorView, ImageView imageView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.instalmentSelector = instalmentSelectorView;
        this.icon = imageView;
        this.label = textView2;
    }

    /**
     * Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument and uses the instalment layout id.
     */
    public static InstalmentScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateInternal(layoutInflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InstalmentScreenBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // Inflates InternalTransferLayoutIds.instalmentScreen; the cast holds only if that layout
        // is bound by an InstalmentScreenBinding subclass.
        return (InstalmentScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, InternalTransferLayoutIds.instalmentScreen, viewGroup, attachToParent, obj);
    }
}
