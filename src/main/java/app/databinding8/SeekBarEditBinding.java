/*
 * Declares the binding for the seek bar edit layout, storing all four views passed in: the action
 * button, the circular seek bar edit text and two text views. inflate adds the default binding
 * component. inflateWithComponent has the data-binding runtime inflate LayoutIds.seek_bar_edit,
 * optionally attached to root, and casts the result.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText;

import res.LayoutIds;

public abstract class SeekBarEditBinding extends ViewDataBinding {
    public final MainButtonView actionButton;
    public final CircleSeekBarEditText seekBarEdit;
    public final TextView subtitleText;
    public final TextView titleText;

    public SeekBarEditBinding(Object _bindingComponent, View root, int _localFieldCount, MainButtonView actionButton, CircleSeekBarEditText seekBarEdit, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.actionButton = actionButton;
        this.seekBarEdit = seekBarEdit;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static SeekBarEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return SeekBarEditBinding.inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SeekBarEditBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // When attachToRoot is true and root is given, the inflated layout is added under root.
        // The cast assumes the runtime creates a SeekBarEditBinding for this layout id.
        return (SeekBarEditBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.seek_bar_edit, root, attachToRoot, dataBindingComponent);
    }

}
