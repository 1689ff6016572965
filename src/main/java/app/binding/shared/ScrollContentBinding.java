/*
 * Base binding for a scrolling content layout with an included toolbar. It stores the content
 * LinearLayout and the toolbar's own ToolbarBinding, but accepts the NestedScrollView argument
 * without keeping it. It inflates the layout with no parent.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;
import app.resources4.LayoutIds;

public abstract class ScrollContentBinding extends ViewDataBinding{

    public final LinearLayout rootLayout;
    public final ToolbarBinding includedLayout;

    public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, NestedScrollView nested, ToolbarBinding includedLayout){
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.includedLayout = includedLayout;
    }

    /** The included toolbar under the name the success detail sheet reads it by. */
    public ToolbarBinding getToolbarContainer() {
        return includedLayout;
    }

    /**
     * Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     */
    public static ScrollContentBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScrollContentBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Passes a null parent and attach set to false, so the inflated root gets no layout params
        // from a parent, and the caller must add it to a view tree.
        return inflateInternal(inflater, LayoutIds.scrollContentLayout, null, false, component);}
}
