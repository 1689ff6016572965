/*
 * Declares the card detail binding: a mutable cardModel that the concrete binding reads in
 * executeBindings, plus two text views.
 */
package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.braroto.android_gp_manager.domain.model.bankobjects.card.CardModel;

public abstract class CardDetailBinding extends ViewDataBinding {
    public CardModel cardModel;
    public final TextView detailText;
    public final TextView titleText;

    /**
     * titleText receives the subtitleText argument; the titleText and rootLayout arguments are
     * dropped.
     */
    public CardDetailBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView detailText, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.detailText = detailText;
        this.titleText = subtitleText;
    }
}
