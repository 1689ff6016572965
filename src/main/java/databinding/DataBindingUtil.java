package databinding;

import androidx.databinding.DataBindingComponent;

/** The bindings' access to {@link androidx.databinding.DataBindingUtil}'s default component. */
public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return androidx.databinding.DataBindingUtil.getDefaultComponent();
    }
}
