/*
 * Abstract data binding for the info layout, holding four text views and one image view that a
 * subclass resolves. inflate fills in the default binding component and defers to
 * inflateWithComponent. That method inflates LayoutIds.info through
 * ViewDataBinding.inflateInternal and casts the result, so the binding created for that layout
 * must extend this class, as InfoBindingImpl does.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Info binding
 */
public abstract class InfoBinding extends ViewDataBinding {

    /**
     * Text views
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * Image view
     */
    public final ImageView imageView;

    /**
     * Parameters arrive as first, second, image, third, fourth, which differs from the field order
     * above. InfoBindingImpl relies on this order when it picks array slots.
     */
    public InfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView firstText,
                                  TextView secondText,
                                  ImageView imageView,
                                  TextView thirdText,
                                  TextView fourthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageView = imageView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Inflate this layout
     *
     * @param inflater         layout inflater
     * @param root          root
     * @param attachToRoot  attach to root
     * @return              InfoBinding layout
     */
    public static InfoBinding inflate(LayoutInflater inflater, ViewGroup root,
                                      boolean attachToRoot) {
        // Same as inflateWithComponent, using the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // root and attachToRoot keep their LayoutInflater meaning; with attachToRoot false, root
        // is only a source of layout parameters.
        return (InfoBinding)inflateInternal(inflater, LayoutIds.info, root, attachToRoot,
                component);
    }

}
