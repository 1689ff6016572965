/*
 * Abstract data-binding base for the activity container layout, holding its fragment container and
 * toolbar. Inflation goes through the data-binding runtime, and the constructor of the concrete
 * binding fills these two fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import resources.R;

import app.banking.model.ViewState;

public abstract class ActivityContainerBinding extends ViewDataBinding {
    public final FragmentContainerView container;
    public final Toolbar toolbar;

    public ActivityContainerBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView container, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Uses the process-wide default binding component from DataBindingUtil.
     */
    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContainerBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params
        // until the caller adds it; the cast relies on the runtime returning a binding of this
        // type for this layout.
        return (ActivityContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_container,
                null, false, component);
    }

    public abstract void setViewState(ViewState viewState);
}
