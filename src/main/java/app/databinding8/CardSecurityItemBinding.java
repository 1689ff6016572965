package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The binding of a lock reason option (card_personalize_security_item), as the lock screen's binding
 * (PersonalizeSecurityBinding) holds its two options: the card binding with an icon and two texts,
 * which the card module's binder mapper builds for that layout (ItemCardBinding).
 */
public abstract class CardSecurityItemBinding extends AbstractCardTextBinding {

    public CardSecurityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount, cardView, iconView, titleText, subtitleText);
    }
}
