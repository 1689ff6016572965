/*
 * Base data binding for a layout whose root container is a LinearLayout. It passes the binding
 * component, view and local field count to ViewDataBinding and keeps the container for subclasses.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public BaseLayoutBinding(Object bindingComponent, View view, int localFieldCount,
                                LinearLayout linearLayout, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.container = linearLayout;
    }
}
