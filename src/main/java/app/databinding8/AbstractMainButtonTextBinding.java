/*
 * Declares the button and three label handles of a scrolling text layout, plus the static ways to
 * inflate it. inflate supplies the default binding component, and inflateWithComponent inflates
 * res.LayoutIds.main_button_text through ViewDataBinding.inflateInternal, optionally attaching it
 * to root, then casts the result.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

public abstract class AbstractMainButtonTextBinding extends ViewDataBinding {
    public final MainButtonView mainButton;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * MainButtonTextBinding fills this field from the view with id header_text, which is
     * bindings[2], and not from a view named after a third label.
     */
    public final TextView thirdLabel;

    public AbstractMainButtonTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MainButtonView mainButton, ScrollView scrollView,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainButton = mainButton;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public static AbstractMainButtonTextBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes a null component when no default has been set through
        // DataBindingUtil.setDefaultComponent.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractMainButtonTextBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object _bindingComponent) {
        return (AbstractMainButtonTextBinding) ViewDataBinding.inflateInternal(inflater,
                res.LayoutIds.main_button_text, root, attachToRoot, _bindingComponent);
    }
}
