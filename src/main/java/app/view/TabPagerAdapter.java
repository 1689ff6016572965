/*
 * Feeds a ViewPager from a TabNavigator. The count, page titles and fragments are each read from
 * tabsManager.getTabs() on every call, so the adapter keeps no list of its own and reflects
 * whatever that list holds when asked.
 */
package app.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.email.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final TabNavigator tabsManager;

    public TabPagerAdapter(@NotNull FragmentManager fm, @NotNull TabNavigator tabsManager) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page in view is resumed, and the
        // other pages the adapter holds stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(tabsManager, "tabsManager");
        this.tabsManager = tabsManager;
    }

    @Override
    public int getCount() {
        return this.tabsManager.getTabs().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabsManager.getTabs().get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        return this.tabsManager.getTabs().get(position).getFragment();
    }

    public final int getTabType(int position) {
        return this.tabsManager.findOrderById(position);
    }
}
