/*
 * Abstract data-binding base for the button layout. It holds the layout's MainButtonView in a
 * final field. It creates instances by inflating LayoutIds.buttonLayout through
 * ViewDataBinding.inflateInternal, which returns whatever binding class the data binding library
 * maps to that layout (ButtonLayoutBinding extends this class).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resourceids2.LayoutIds;

public abstract class ButtonBinding extends ViewDataBinding {

    @NonNull
    public final MainButtonView actionButton;

    public ButtonBinding(
            Object component,
            View root,
            int localFieldCount,
            MainButtonView actionButton
    ) {
        super(component, root, localFieldCount);
        // Subclasses pass the button that their own view mapping found, and it stays fixed for the
        // life of the binding.
        this.actionButton = actionButton;
    }

    @NonNull
    public static ButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Uses the app-wide default DataBindingComponent, which is null unless one was installed
        // with DataBindingUtil.setDefaultComponent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // If the binding created for buttonLayout is not a ButtonBinding subclass, the cast throws
        // ClassCastException.
        return (ButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonLayout, parent, attachToParent, component);
    }

}
