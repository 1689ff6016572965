/*
 * Declares the handles of a list layout with a title, a recycler view and a Material button, plus
 * two ways to inflate it. inflate adds the default binding component, and inflateWithComponent
 * inflates res.LayoutIds.material_button_list through ViewDataBinding.inflateInternal and casts
 * the binding it gets back. The constructor keeps each of the three views it receives as a public
 * final field.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractMaterialButtonListBinding extends ViewDataBinding {
    public final MaterialButton materialButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public AbstractMaterialButtonListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton materialButton, RecyclerView recyclerView,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialButton = materialButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static AbstractMaterialButtonListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractMaterialButtonListBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object _bindingComponent) {
        // With attachToRoot false and a non-null root, root only supplies layout parameters for
        // the inflated view.
        return (AbstractMaterialButtonListBinding) ViewDataBinding.inflateInternal(inflater,
                res.LayoutIds.material_button_list, root, attachToRoot, _bindingComponent);
    }
}
