/*
 * Abstract data-binding holder for the buttons layout that keeps two MaterialButton references.
 * Its static inflate methods inflate the layout through ViewDataBinding.inflateInternal and cast
 * the result. A concrete subclass supplies setViewModel.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.melvolix.WeltaNexViewModel;
import app.res.WeltaNexBindingIds;

public abstract class ButtonsBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;

    /**
     * Receives the views found in the layout but keeps only the two buttons: btnChat1 becomes
     * firstButton and btnNifNie becomes secondButton, while the LinearLayout and ScrollView are
     * dropped.
     */
    public ButtonsBinding(Object components, View root, int views, MaterialButton btnChat1,
                             MaterialButton btnNifNie, LinearLayout llButtons, ScrollView llMain) {
        super(components, root, views);

        this.firstButton = btnChat1;
        this.secondButton = btnNifNie;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; passing attach as true adds the
     * inflated root to container.
     */
    public static ButtonsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ButtonsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                      boolean attach, Object components) {
        // The cast assumes the layout under WeltaNexBindingIds.buttons yields a ButtonsBinding.
        return (ButtonsBinding) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.buttons, container, attach, components);
    }


    /**
     * Implementations receive the view model here, and setVariable reaches it for the viewModel
     * id.
     */
    public abstract void setViewModel(WeltaNexViewModel vm);
}
