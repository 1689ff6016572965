/*
 * Declares the binding for the button layout, storing only the MaterialButton as actionButton and
 * providing static inflation through the data-binding runtime with LayoutIds.button.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import res.LayoutIds;

public abstract class ButtonBinding extends ViewDataBinding {
    public final MaterialButton actionButton;

    /**
     * iconView and titleText come from the subclass but are not kept, so only the button can be
     * reached from this type.
     */
    public ButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, ImageView iconView, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = materialButton;
    }

    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ButtonBinding.inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static ButtonBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast assumes the runtime returns a ButtonBinding for this layout.
        return (ButtonBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.button, root, attachToRoot, dataBindingComponent);
    }

}
