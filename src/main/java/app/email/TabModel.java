/*
 * Describes one navigation tab as an id, a name, a fragment and a position. The id, name and
 * fragment are fixed when the tab is built, while order is a non-final public field that callers
 * can reassign. TabNavigator reads id and order through the getters to map a menu id to a tab
 * position. Equality and hashing cover all four fields, order included, so two tabs compare equal
 * only when their current orders match as well.
 */
package app.email;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pojo for a navigation tab with its id, name, fragment and order.
 */
public final class TabModel {

    public final int id;
    public final String name;
    public final Fragment fragment;
    /**
     * This is the only mutable field; no setter is shown, so it changes only by direct assignment.
     */
    public int order;

    public TabModel(int id, String name, Fragment fragment, int order) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        this.id = id;
        this.name = name;
        this.fragment = fragment;
        this.order = order;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof TabModel) {
                TabModel other = (TabModel)object;
                if (this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.fragment, other.fragment) && this.order == other.order) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id;
        String nameValue = this.name;
        int fragmentHash = 0;
        int result;
        if (nameValue != null) {
            result = nameValue.hashCode();
        } else {
            result = 0;
        }

        Fragment fragmentValue = this.fragment;
        if (fragmentValue != null) {
            fragmentHash = fragmentValue.hashCode();
        }

        // Fields fold in declaration order: id 2, name hash 3, fragment hash 4 and order 1 give
        // ((2*31+3)*31+4)*31+1 = 62590.
        result = (idHash * 31 + result) * 31 + fragmentHash;
        int orderHash = this.order;
        return result * 31 + orderHash;
    }

    @Override
    public String toString() {
        return "TabModel(id=" + this.id + ", name=" + this.name + ", fragment=" + this.fragment + ", order=" + this.order + ")";
    }
}
