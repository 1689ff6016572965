/*
 * Declares the typed view handles and inflation entry points for a layout with a title, an action
 * button and an included footer, plus a commission view model variable. Callers use inflate(),
 * which passes the default binding component to inflateWithComponent(). The layout id given there
 * decides which concrete binding the library creates, and that subclass implements setViewModel.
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

public abstract class ActionCardBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ToolbarBinding footerLayout;
    public final TextView title;
    public CommissionViewModel viewModel;

    public ActionCardBinding(Object obj, View view, int num, MaterialButton materialButton, ImageView imageView, ToolbarBinding toolbarBinding, TextView textView) {
        super(obj, view, num);
        actionButton = materialButton;
        footerLayout = toolbarBinding;
        title = textView;
    }

    /**
     * z is attachToParent: when true, the inflated root is added to viewGroup.
     */
    public static ActionCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActionCardBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
         // The cast holds only if the binding the library creates for this layout id extends
         // ActionCardBinding; otherwise it throws ClassCastException.
         return (ActionCardBinding) inflateInternal(layoutInflater, LayoutIds.c, viewGroup, z, obj);
    }

    public abstract void setViewModel(CommissionViewModel commissionViewModel);

}
