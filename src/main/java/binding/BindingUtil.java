package binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The bindings' access to {@link DataBindingUtil}'s default component. */
public final class BindingUtil {

    private BindingUtil() {
    }

    public static DataBindingComponent defaultComponent() {
        return DataBindingUtil.getDefaultComponent();
    }
}
