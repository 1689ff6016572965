/*
 * Base binding for LayoutIds.simple_text that keeps a typed reference to the message TextView
 * passed in by a subclass. inflate supplies the default DataBindingUtil component and defers to
 * inflateInternal, which inflates the layout through ViewDataBinding and casts the result to this
 * type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import resources.LayoutIds;

public abstract class SimpleTextBaseBinding extends ViewDataBinding {

    public final TextView messageText;

    public SimpleTextBaseBinding(Object bindingComponent, View rootView, int sourceId,
            ImageView iconView, TextView messageText) {
        // The superclass constructor runs first, and then messageText is stored in its final
        // field.
        super(bindingComponent, rootView, sourceId);
        this.messageText = messageText;
    }

    public static SimpleTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTextBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException unless the layout's binding is this class or a subclass. When
        // attachToParent is true, the inflated root is added to parent.
        return (SimpleTextBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.simple_text, parent, attachToParent, bindingComponent);
    }
}
