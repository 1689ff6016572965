/*
 * Abstract base for the detail header binding: it holds the image, title and subtitle views and
 * the overview view model whose data DetailBinding writes into them; the guideline argument is
 * accepted but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import home.viewmodel.OverviewViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * Assigned by DetailBinding.setViewModel and read once at the start of each executeBindings
     * pass.
     */
    public OverviewViewModel viewModel;

    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline mapIcon, ImageView imageView, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

}
