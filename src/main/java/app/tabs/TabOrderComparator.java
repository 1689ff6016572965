/*
 * Orders tabs by ascending getOrder. Despite the generic type, every compared element must be a
 * TabModel, or the cast fails.
 */
package app.tabs;

import app.email.TabModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TabOrderComparator<T> implements Comparator<T> {

    @Override
    public int compare(final T first, final T second) {
        return ComparisonsKt.compareValues(((TabModel)first).getOrder(), ((TabModel)second).getOrder());
    }
}
