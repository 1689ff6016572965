/*
 * Declares the binding for the input layout, keeping the action button and the text input field
 * out of the nine views passed in. inflate supplies the default binding component, and
 * inflateWithComponent has the data-binding runtime inflate LayoutIds.input with no parent and
 * casts the result to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import res.LayoutIds;

public abstract class InputBinding extends ViewDataBinding {
    public final MainButtonView actionButton;
    public final TextInputEditText inputEdit;

    /**
     * The TextInputLayout argument, named buttonSink, is dropped along with every other view that
     * is not kept as a field.
     */
    public InputBinding(Object bindingComponent, View root, int localFieldCount, MainButtonView actionButton, ImageView labelBottom, LinearLayout labelBottomLayout, RelativeLayout containerButtons, NestedScrollView scrollView, MaterialTextView textInputLabel, MaterialTextView labelEnd, TextInputEditText inputEdit, TextInputLayout buttonSink) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.inputEdit = inputEdit;
    }

    public static InputBinding inflate(LayoutInflater inflater) {
        return InputBinding.inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static InputBinding inflateWithComponent(LayoutInflater inflater, Object dataBindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached.
        return (InputBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.input, null, false, dataBindingComponent);
    }

}
