/*
 * Declares the handles for a layout with an action button, an icon image and an included footer,
 * plus a commission view model variable that the concrete binding stores through setViewModel().
 * inflate() supplies the default binding component, and inflateWithComponent() inflates by layout
 * id and casts the library's result to this type.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.payment3.CommissionViewModel;

import com.google.android.material.button.MaterialButton;

import to.LayoutIds;

public abstract class IconActionBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ImageView iconView;
    public final ToolbarBinding footerLayout;
    public CommissionViewModel viewModel;

    /**
     * The TextView argument is accepted but not kept in a field.
     */
    public IconActionBinding(Object obj, View view, int num, MaterialButton materialButton, ImageView imageView, ToolbarBinding toolbarBinding, TextView textView) {
        super(obj, view, num);
        this.actionButton = materialButton;
        this.iconView = imageView;
        this.footerLayout = toolbarBinding;
    }

    public static IconActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IconActionBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is attachToParent: when true, the inflated root is added to viewGroup.
        return (IconActionBinding) inflateInternal(layoutInflater, LayoutIds.f, viewGroup, z, obj);
    }

    public abstract void setViewModel(CommissionViewModel commissionViewModel);

}
