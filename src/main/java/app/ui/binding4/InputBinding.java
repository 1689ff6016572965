/*
 * Abstract binding holder for the input layout that keeps the submit button, the text input and
 * the view model set by the subclass. Static inflate methods create it through
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.button.MaterialButton;

import app.melvolix.WeltaNexViewModel;
import app.res.WeltaNexBindingIds;

public abstract class InputBinding extends ViewDataBinding {
    public final MaterialButton submitButton;

    public final Input inputField;

    /**
     * Null until setViewModel; executeBindings reads its alias-valid LiveData to decide whether
     * the submit button is enabled.
     */
    public WeltaNexViewModel viewModel;

    /**
     * btnNext becomes submitButton and etNif becomes inputField; the two images and two texts are
     * not stored.
     */
    public InputBinding(Object components, View root, int views,
                           com.google.android.material.button.MaterialButton btnNext,
                           com.teldelix.widgets.components.inputs.Input etNif,
                           android.widget.ImageView ivInfo,
                           android.widget.ImageView ivTitle,
                           android.widget.TextView tvSubtitle,
                           android.widget.TextView tvTitle) {
        super(components, root, views);
        this.submitButton = btnNext;
        this.inputField = etNif;
    }

    public static InputBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InputBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                    boolean attach, Object components) {
        // The cast assumes the layout under WeltaNexBindingIds.input yields an InputBinding.
        return (InputBinding) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.input, container, attach, components);
    }

    /**
     * InputBindingImpl stores the model and sets bit 0x2, so the button state is recomputed.
     */
    public abstract void setViewModel(WeltaNexViewModel vm);
}
