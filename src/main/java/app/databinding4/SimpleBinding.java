/*
 * Declares the data-binding class for AccountViewIds.LAYOUT_SIMPLE, which exposes no views. Its
 * inflate methods create the binding registered for that layout via
 * ViewDataBinding.inflateInternal, and the shorter overload supplies DataBindingUtil's default
 * component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.AccountViewIds;

public abstract class SimpleBinding extends ViewDataBinding {

    /**
     * Passes the component, root and local field count straight to ViewDataBinding; there are no
     * views to store.
     */
    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimpleBinding>inflateInternal(inflater, AccountViewIds.LAYOUT_SIMPLE, root, attachToRoot, component);
    }
}
