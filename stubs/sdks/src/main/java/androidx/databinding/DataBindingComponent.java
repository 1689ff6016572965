// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates for each app and no registry serves.
package androidx.databinding;

/**
 * The component handed to the generated bindings. It would give out the objects whose instance
 * (non-static) binding adapters the layouts use; the app has no such adapters, so it has
 * no members.
 */
public interface DataBindingComponent {
}
