/*
 * Abstract binding for a layout whose only variable is a SytezaViewModel. It keeps the model for
 * getViewModel and inflates SytezaViewIds.viewModelLayout through ViewDataBinding.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalmero.SytezaViewModel;
import app.resources.ids.SytezaViewIds;

/**
 * Data binding for a layout bound to a {@link SytezaViewModel}.
 */
public abstract class ViewModelLayoutBinding extends ViewDataBinding {

    /** The view model last set; null until setViewModel. */
    @Nullable
    protected SytezaViewModel mViewModel;

    @Nullable
    public SytezaViewModel getViewModel() {
        return mViewModel;
    }

    public ViewModelLayoutBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * In ViewModelLayoutBindingImpl this only stores the model.
     */
    public abstract void setViewModel(@Nullable SytezaViewModel newViewModel);

    @NonNull
    @Deprecated
    public static ViewModelLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the framework creating a ViewModelLayoutBinding subclass for this
        // layout id.
        return (ViewModelLayoutBinding) ViewDataBinding.inflateInternal(inflater, SytezaViewIds.viewModelLayout, parent, attachToParent, component);
    }

    @NonNull
    public static ViewModelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
