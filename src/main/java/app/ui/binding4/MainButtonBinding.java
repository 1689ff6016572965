/*
 * Abstract binding holder for the main button layout that keeps the MainButtonView and one
 * TextView. Static inflate methods create it through ViewDataBinding.inflateInternal and cast the
 * result, and the subclass supplies setViewModel.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.melvolix.WeltaNexViewModel;
import app.res.WeltaNexBindingIds;

public abstract class MainButtonBinding extends ViewDataBinding {
    public final MainButtonView mainButton;
    public final TextView titleText;

    /**
     * mainButton1 becomes mainButton and tvSubTitle becomes titleText; llHeader and tvTitle are
     * not stored.
     */
    public MainButtonBinding(Object components, View root, int views, MainButtonView mainButton1,
                                ScrollView llHeader, TextView tvSubTitle, TextView tvTitle) {
        super(components, root, views);

        this.mainButton = mainButton1;
        this.titleText = tvSubTitle;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; passing attach as true adds the
     * root to container.
     */
    public static MainButtonBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static MainButtonBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                         boolean attach, Object components) {
        // The cast assumes the layout under WeltaNexBindingIds.mainButton yields a
        // MainButtonBinding.
        return (MainButtonBinding) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.mainButton, container, attach, components);
    }


    /**
     * MainButtonBinding2 implements this without keeping the model.
     */
    public abstract void setViewModel(WeltaNexViewModel vm);
}
