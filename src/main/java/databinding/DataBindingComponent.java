package databinding;

/**
 * The data-binding component the bindings that import it are built with: the app's
 * {@link androidx.databinding.DataBindingComponent}, which holds no binding adapters of its own.
 */
public interface DataBindingComponent extends androidx.databinding.DataBindingComponent {
}
