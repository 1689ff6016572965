/*
 * Abstract data-binding base for a layout whose one exposed view is a SuccessView. Both inflate
 * forms inflate with no parent and attachToRoot false, so the caller attaches the returned root.
 * The one-argument form uses the default binding component.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.success.SuccessView;

import databinding.DataBindingUtil;
import res.LayoutIds;

public abstract class SuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SuccessView successView;

    public SuccessBinding(Object bindingComponent, View root, int localFieldCount,
            SuccessView successView) {
        super(bindingComponent, root, localFieldCount);
        this.successView = successView;
    }

    @NonNull
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on LayoutIds.success being inflated into a SuccessBinding
        // implementation.
        return (SuccessBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.success, null, false, bindingComponent);
    }
}
