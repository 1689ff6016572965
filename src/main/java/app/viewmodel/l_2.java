package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The fragment pager adapter under the short names the shrunk code uses: e() is getCount, g() the
 * page title and v() the fragment of a position. Subclasses override the short names.
 */
public abstract class l_2 extends FragmentPagerAdapter {

    protected l_2(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /** getCount */
    public abstract int e();

    /** getPageTitle */
    public CharSequence g(int position) {
        return null;
    }

    /** getItem */
    @NonNull
    public abstract Fragment v(int position);

    @Override
    public final int getCount() {
        return e();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return g(position);
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return v(position);
    }
}
