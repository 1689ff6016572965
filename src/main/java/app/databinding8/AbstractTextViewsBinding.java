/*
 * Holds the container, icon and three Material text views of a text layout as public final fields.
 * It has no inflate helper; a subclass passes its views to the constructor, which forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractTextViewsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView iconView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView captionText;

    public AbstractTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View view, ConstraintLayout rootLayout, ImageView iconView, MaterialTextView titleText,
            MaterialTextView subtitleText, MaterialTextView captionText) {
        // ViewDataBinding keeps the root that getRoot() returns and uses the count to size its
        // observable listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
