/*
 * Abstract binding holder for a layout whose single view is a HelpView; the constructor stores it
 * and passes the rest to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.views.HelpView;

public abstract class HelpBinding extends ViewDataBinding {
    public final HelpView helpView;

    public HelpBinding(Object components, View root, int views, HelpView helpView) {
        super(components, root, views);
        this.helpView = helpView;
    }
}
