/*
 * Abstract data binding for a screen layout with a toolbar above a nested scroll view that holds a
 * content container. The constructor keeps the container and the toolbar's binding but not the
 * scroll view. The static inflate methods always inflate the toolbarContainer layout with no
 * parent and without attaching, so the caller must add the returned root to a view tree itself.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

public abstract class ToolbarContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * nestedLayout is accepted but not stored; only container and toolbarBinding are kept.
     */
    public ToolbarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout container,
                                   NestedScrollView nestedLayout,
                                   ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbarBinding = toolbarBinding;
    }

    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, which is null when none has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarContainerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // No parent is passed, so the root gets no layout params from a parent and stays detached.
        return ViewDataBinding.<ToolbarContainerBinding>inflateInternal(inflater, LayoutRes.toolbarContainer, null, false, component);
    }
}
