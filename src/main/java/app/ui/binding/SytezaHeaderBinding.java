/*
 * Abstract binding for a header layout with a title, an action button, a toggle switch, a
 * subtitle, a description and a nested toolbar binding. inflate uses the default component, and
 * inflateWithComponent inflates TransferLayoutIds.HEADER.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.resources8.TransferLayoutIds;

import com.google.android.material.button.MaterialButton;

public abstract class SytezaHeaderBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView description;
    /**
     * A nested ToolbarBinding rather than a view; the subclass passes null when slot 1 is empty.
     */
    public final ToolbarBinding infoIcon;
    public final TextView title;
    public final SwitchCompat toggle;
    public final TextView subtitle;

    /**
     * anonymousLabel is stored as title and descriptionView as description; the description,
     * imageView and anonymousHint arguments are not kept.
     */
    public SytezaHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView anonymousLabel, MaterialButton actionButton, TextView description, ImageView imageView, SwitchCompat toggle, TextView anonymousHint, ToolbarBinding infoIcon, TextView subtitle, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = anonymousLabel;
        this.actionButton = actionButton;
        this.toggle = toggle;
        this.infoIcon = infoIcon;
        this.subtitle = subtitle;
        this.description = descriptionView;
    }

    public static SytezaHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SytezaHeaderBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, TransferLayoutIds.HEADER, parent, attachToParent, component);
    }
}
