/*
 * Abstract data-binding base for a layout with a frame container and a toolbar; its constructor
 * passes only the binding component, root and field count to ViewDataBinding.
 */
package app.common;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                        FrameLayout frameLayout,
                        ToolbarAltBinding toolbarAltBinding) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
