/*
 * Abstract binding holder for the help layout that keeps its single HelpView. Static inflate
 * methods create the layout through ViewDataBinding.inflateInternal and cast the result.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.views.HelpView;

import app.res.WeltaNexBindingIds;

public abstract class HelpBinding2 extends ViewDataBinding {
    public final HelpView helpView;

    /**
     * views is the count of observed fields handed to ViewDataBinding; HelpBindingImpl2 passes 0.
     */
    public HelpBinding2(Object components, View root, int views, HelpView helpView) {
        super(components, root, views);
        this.helpView = helpView;
    }

    public static HelpBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument.
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing attach as true adds the inflated root to container, while false uses container only
     * for layout parameters.
     */
    @Deprecated
    public static HelpBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                    boolean attach, Object components) {
        // The cast assumes the layout under WeltaNexBindingIds.help yields a HelpBinding2.
        return (HelpBinding2) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.help, container, attach, components);
    }
}
