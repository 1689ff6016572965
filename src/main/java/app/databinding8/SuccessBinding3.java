/*
 * Abstract data-binding class for a layout whose single exposed view is a SuccessView. inflate()
 * passes the default binding component to inflateWith(). inflateWith() inflates the layout into
 * the optional container, attaching it when attachToRoot is true, and casts the resulting binding
 * to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.LayoutIds;

import com.teldelix.widgets.components.success.SuccessView;

public abstract class SuccessBinding3 extends ViewDataBinding {
    @NonNull
    public final SuccessView successView;

    public SuccessBinding3(Object obj, View view, int i, SuccessView successView) {
        super(obj, view, i);
        this.successView = successView;
    }

    @NonNull
    public static SuccessBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component. Callers needing a different one use inflateWith.
        return inflateWith(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SuccessBinding3 inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // The cast assumes the layout's generated binding is a SuccessBinding3 subclass such as
        // SuccessBindingImpl.
        return (SuccessBinding3) ViewDataBinding.inflateInternal(inflater, LayoutIds.y, container, attachToRoot, obj);
    }
}
