/*
 * Abstract data binding base for a layout centred on a ViewPager; subclasses pass in the pager
 * found by their view mapping, which is kept in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    public PagerBinding(
            Object component,
            View root,
            int localFieldCount,
            ViewPager viewPager
    ) {
        super(component, root, localFieldCount);
        this.viewPager = viewPager;
    }

}
