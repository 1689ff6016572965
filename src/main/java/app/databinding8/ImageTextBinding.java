/*
 * Abstract data-binding class for a layout with an image, a title and a subtitle, exposed as
 * public final fields that the constructor sets once. inflate() supplies the default binding
 * component to inflateWith(), which inflates the layout through ViewDataBinding.inflateInternal
 * and casts the result to this type. The concrete views come from a subclass such as
 * ImageTextBindingImpl.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.LayoutIds;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    /**
     * The argument order is image, title, subtitle; callers must keep it, since title and subtitle
     * share a type and a swap would still compile.
     */
    public ImageTextBinding(Object obj, View root, int i, ImageView imageView, TextView title, TextView subtitle) {
        super(obj, root, i);
        this.image = imageView;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWith(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageTextBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        return (ImageTextBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.l0, container, attachToRoot, obj);
    }
}
