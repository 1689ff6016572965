package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

/**
 * Binding for a layout with two text views
 */
public abstract class TwoTextBinding extends ViewDataBinding {

    /**
     * Wrapping layout
     */
    public final ConstraintLayout rootLayout;

    /**
     * Text views
     */
    public final TextView textView;

    /**
     * textView is set from descriptionText, the third view argument. TwoTextBindingImpl passes
     * slot 1 then slot 2 in this parameter order.
     */
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout rootLayout,
                          TextView titleText,
                          TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = descriptionText;
    }

    /**
     * Inflate this layout
     *
     * @param inflater         layout inflater
     * @param root          root
     * @param attachToRoot  attach to root
     * @return              TwoTextBinding layout
     */
    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                         boolean attachToRoot) {
        // Same as inflateWithComponent, using the value of androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TwoTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, Object component) {
        // Inflates LayoutIds.two_text. The cast fails with ClassCastException unless that layout's
        // binding extends TwoTextBinding.
        return (TwoTextBinding)inflateInternal(inflater, LayoutIds.two_text, root, attachToRoot,
                component);
    }
}
