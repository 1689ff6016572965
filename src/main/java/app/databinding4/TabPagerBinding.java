/*
 * Declares the data-binding class for the tab pager layout, exposing its TabLayout and ViewPager2
 * for callers to connect. Its inflate methods create the binding registered for
 * AccountViewIds.LAYOUT_TAB_PAGER via ViewDataBinding.inflateInternal. The shorter overload uses
 * DataBindingUtil's default component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.resources.AccountViewIds;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * required is passed to ViewDataBinding as the local field count.
     */
    public TabPagerBinding(Object component, View root, int required, TabLayout tabs,
                              ViewPager2 viewPager) {
        super(component, root, required);
        this.tabLayout = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return TabPagerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AccountViewIds.LAYOUT_TAB_PAGER, root, attachToRoot, component);
    }
}
