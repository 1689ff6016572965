/*
 * Base binding for a toolbar layout with a title, an image, an input field and an action button.
 * Subclasses pass the six views in, and each is kept as a public final field. Each field is fixed
 * at construction and is null if the subclass passed null.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.inputs.Input;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class InputToolbarBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final ImageView imageView;
    public final Input input;
    public final RelativeLayout containerLayout;
    public final MaterialToolbar toolbar;
    public final TextView titleView;

    /**
     * The parameter named component is stored as button, and image as imageView.
     */
    public InputToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton component, ImageView image, Input input, RelativeLayout containerLayout
            , MaterialToolbar toolbar, TextView titleView){
        super(_bindingComponent, _root, _localFieldCount);
        this.button = component;
        this.imageView = image;
        this.input = input;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
