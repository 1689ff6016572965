package app.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.email.TabNavigator;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.viewmodel.l_2;

public final class TabPagerAdapter extends l_2 {
    public final TabNavigator tabsManager;

    public TabPagerAdapter(@NotNull FragmentManager fm, @NotNull TabNavigator tabsManager) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(tabsManager, "tabsManager");
        this.tabsManager = tabsManager;
    }

    @Override
    public int e() {
        return this.tabsManager.getTabs().size();
    }

    @Override
    public CharSequence g(int position) {
        return this.tabsManager.getTabs().get(position).getName();
    }

    @Override
    public Fragment v(int position) {
        return this.tabsManager.getTabs().get(position).getFragment();
    }

    public final int getTabType(int position) {
        // The position is handed to findOrderById as is, not looked up in the tab list.
        return this.tabsManager.findOrderById(position);
    }
}
