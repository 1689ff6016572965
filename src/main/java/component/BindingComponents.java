package component;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The bindings' access to {@link DataBindingUtil}'s default component. */
public final class BindingComponents {

    private BindingComponents() {
    }

    public static DataBindingComponent getDefault() {
        return DataBindingUtil.getDefaultComponent();
    }
}
