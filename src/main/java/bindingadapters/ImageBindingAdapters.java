package bindingadapters;

import android.widget.ImageView;

/** The image binding adapter that the widget bindings call: a drawable resource, when there is one, shown in the view. */
public final class ImageBindingAdapters {

    private ImageBindingAdapters() {
    }

    public static void bindImage(ImageView view, Integer drawableRes) {
        if (drawableRes != null) {
            view.setImageResource(drawableRes);
        }
    }
}
