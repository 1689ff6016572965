package bindingsupport;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The bindings' access to {@link DataBindingUtil}'s default component. */
public final class BindingUtil {

    private BindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
