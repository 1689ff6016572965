package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBindingImpl extends FragmentContainerBinding {

    public static final ViewDataBinding.g_2 INCLUDES = null;

    /**
     * No id map, because the only slot read is 0, the container itself.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;

    public FragmentContainerBindingImpl(k1.d dataBindingComponent, View view) {
        // 1 slot, matching the single index 0.
        this(dataBindingComponent, view, ViewDataBinding.E(dataBindingComponent, view, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void p() {
        synchronized (this) {
            // Nothing is bound here, so a pass only clears the flags.
            this.dirtyFlags = 0;

        }

    }

    @Override
    public boolean z() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void B() {
        synchronized (this) {
            // Sets bit 2 even though p() tests no bit. It only keeps z() true until the next pass.
            this.dirtyFlags =2L;
        }

        K();
    }

    @Override
    public boolean G(int i, Object obj, int i2) {
        return false;
    }

    public FragmentContainerBindingImpl(k1.d dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FragmentContainerView) objArr[0]);
        this.dirtyFlags = -1;
        this.fragmentContainer.setTag((Object) null);
        P(view);
        B();
    }
}
