package binding;

import androidx.databinding.DataBindingComponent;

/**
 * The data-binding component the bindings that import it are built with: the app's
 * {@link DataBindingComponent}, which holds no binding adapters of its own.
 */
public interface BindingComponent extends DataBindingComponent {
}
