package binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The bindings' access to {@link DataBindingUtil}'s default component. */
public final class BindingDefaults {

    private BindingDefaults() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
