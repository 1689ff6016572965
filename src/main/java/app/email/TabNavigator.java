/*
 * Base for tab navigation that keeps a mutable list of TabModel entries and leaves the handling of
 * a selected menu item to subclasses, which return an int from selectItem.
 */
package app.email;

import android.view.MenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TabNavigator {

    public final List<TabModel> tabs = new ArrayList<>();

    public abstract int selectItem(MenuItem selectedItem);

    public int findOrderById(int id) {
        Iterator<TabModel> iterator = this.getTabs().iterator();

        while(iterator.hasNext()) {
            TabModel tabModel = iterator.next();
            if (tabModel.getId() == id) {
                return tabModel.getOrder();
            }
        }

        // -1 means no tab has that id; if ids repeat, the first matching tab in list order wins.
        return -1;
    }

    public List<TabModel> getTabs() {
        return this.tabs;
    }
}
