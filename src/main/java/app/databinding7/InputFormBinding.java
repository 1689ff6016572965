/*
 * Declares the handles for a form with two Input fields, a submit button, an info text and an
 * included footer, and inflates it by layout id through the default binding component. It has no
 * variables, so the concrete binding only maps views, and reading the inputs or handling the
 * button happens outside the binding.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.button.MaterialButton;

import to.LayoutIds;

public abstract class InputFormBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final ToolbarBinding footerLayout;
    public final Input emailInput;
    public final Input phoneInput;
    public final TextView infoText;

    /**
     * Of the three TextViews only the second is kept, as infoText; the ImageView is not stored.
     */
    public InputFormBinding(Object obj, View view, int num, MaterialButton materialButton, ImageView imageView, ToolbarBinding toolbarBinding, Input input, Input input2, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, num);
        this.submitButton = materialButton;
        this.footerLayout = toolbarBinding;
        this.emailInput = input;
        this.phoneInput = input2;
        this.infoText = textView2;
    }
    public static InputFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputFormBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (InputFormBinding) inflateInternal(layoutInflater, LayoutIds.d, viewGroup, z, obj);
    }
}
