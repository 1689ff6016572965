/*
 * Declares a card header binding with a mutable cardModel field and a single text view; the
 * constructor stores its descriptionText argument as titleText.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

public abstract class CardHeaderBinding extends ViewDataBinding {
    public CardModel cardModel;
    public final TextView titleText;

    public CardHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = descriptionText;
    }
}
