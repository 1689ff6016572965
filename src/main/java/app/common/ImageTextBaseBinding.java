/*
 * Abstract data-binding base for an image-and-text layout, holding an image, a LinearLayout
 * container, the ConstraintLayout layout and a text view. Subclasses supply the views already
 * resolved. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views unchanged.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView text;

    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, LinearLayout container, ConstraintLayout layout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.layout = layout;
        this.text = text;
    }
}
