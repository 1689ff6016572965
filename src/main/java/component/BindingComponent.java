package component;

import androidx.databinding.DataBindingComponent;

/**
 * The data-binding component the toolbar bindings are built with: the app's
 * {@link DataBindingComponent}, which holds no binding adapters of its own.
 */
public interface BindingComponent extends DataBindingComponent {
}
