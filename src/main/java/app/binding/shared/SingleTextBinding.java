package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Simple single text binding
 */
public abstract class SingleTextBinding extends ViewDataBinding {

    /**
     * Title
     */
    public final TextView titleText;

    /**
     * Stores the title view; the first three arguments go to ViewDataBinding unchanged.
     */
    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Inflate this layout
     *
     * @param inflater      layout inflater
     * @param root          root
     * @param attachToRoot  attach to root
     * @return              SingleTextBinding layout
     */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        // Same as inflateWithComponent, using the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleTextBinding inflateWithComponent(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot,
                                                         Object component) {
        // Inflates LayoutIds.single_text. The cast throws ClassCastException if the binding built
        // for that layout does not extend SingleTextBinding.
        return (SingleTextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.single_text, root, attachToRoot,
                component);
    }
}
