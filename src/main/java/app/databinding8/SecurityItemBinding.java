/*
 * Abstract data-binding base for the security item layout, keeping a reference to its label for a
 * subclass to fill. Its inflate overloads follow the other bases here: the short form supplies the
 * default binding component, and the long form inflates through inflateInternal and casts.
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

import databinding.DataBindingUtil;
import res.LayoutIds;

public abstract class SecurityItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView label;

    public SecurityItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }

    @NonNull
    public static SecurityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SecurityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on LayoutIds.securityItem being inflated into a SecurityItemBinding
        // implementation.
        return (SecurityItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.securityItem, root, attachToRoot, bindingComponent);
    }
}
