/*
 * Abstract data-binding base that keeps the container layout and a session view model for
 * subclasses; the constructor forwards the binding component, root and field count to
 * ViewDataBinding and stores only the container.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarAltBinding;
import app.session2.SessionViewModel;

public abstract class BaseActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * Read by FooterBinding's click callback, which calls onIdle on it when it is not null.
     */
    public SessionViewModel viewModel;

    public BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, ToolbarAltBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
