/*
 * Abstract data-binding base for the pager layout, exposing its ViewPager2. The inflate methods
 * pass the caller's parent and attach flag straight to the data-binding runtime and cast the
 * result to this type.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import resources.R;

import app.banking.model.ViewState;

public abstract class FragmentPagerBinding extends ViewDataBinding {
    public final ViewPager2 pager;

    public FragmentPagerBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }

    public static FragmentPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component from DataBindingUtil; unlike the container binding,
        // the caller chooses the parent and whether to attach.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPagerBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (FragmentPagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager, parent,
                attachToParent, component);
    }

    public abstract void setViewState(ViewState viewState);
}
