package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data-bound card layouts (CardImageBinding): the root, the image and two texts, which
 * subclasses fill from their bindings slots. CardLayoutBinding is the plain view binding of the
 * menu card rows.
 */
public abstract class CardLayoutDataBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * Only four of the five views are stored. The parameter named image is not kept in any field.
     */
    public CardLayoutDataBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, ImageView imageView, ImageView image, TextView titleView, TextView subTitleView){
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subTitleView;
    }
}
