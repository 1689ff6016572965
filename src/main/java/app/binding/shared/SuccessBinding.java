/*
 * Base binding for the success layout, which holds one SuccessView. It keeps that view in
 * successView, inflates LayoutIds.successLayout through the data binding base, and declares
 * setItem for subclasses to implement with a nullable SuccessViewModel.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.success.SuccessView;

import app.resources4.LayoutIds;
import app.success.SuccessViewModel;

public abstract class SuccessBinding extends ViewDataBinding {

    public final SuccessView successView;

    public SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, SuccessView successView){
        super(_bindingComponent, _root, _localFieldCount);
        this.successView = successView;
    }

    /**
     * Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     */
    public static SuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SuccessBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Both inflate paths end here; attachToRoot decides whether inflateInternal adds the new
        // view to root.
        return inflateInternal(inflater, LayoutIds.successLayout, root, attachToRoot, component);}

    /**
     * The parameter is nullable, so implementations must accept null as the item.
     */
    public abstract void setItem(@Nullable SuccessViewModel item);
}
