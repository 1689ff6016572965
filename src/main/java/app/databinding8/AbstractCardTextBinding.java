/*
 * Holds the card, icon and two text views of a card layout as public final fields for direct
 * access. It declares no inflate helper, and the constructor stores each view it is given.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardTextBinding extends ViewDataBinding {
    public final CardView cardView;

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;

    public AbstractCardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
