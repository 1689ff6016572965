/*
 * Abstract binding holder for the cards layout that exposes two CardView references and the
 * current view model, which the subclass fills in setViewModel. inflate and inflateWithComponent
 * create the layout through ViewDataBinding.inflateInternal and cast it.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.melvolix.WeltaNexViewModel;
import app.res.WeltaNexBindingIds;

public abstract class CardsBinding extends ViewDataBinding {
    public final androidx.cardview.widget.CardView cardOne;
    public final androidx.cardview.widget.CardView cardTwo;
    /**
     * Set by the subclass's setViewModel and read when a card is tapped; while it is null, taps do
     * nothing.
     */
    public WeltaNexViewModel viewModel;

    /**
     * Of all the views passed in, only the two cards are kept: cardOne stays cardOne and cardTwo1
     * becomes cardTwo, while the image and text views are not stored.
     */
    public CardsBinding(Object components, View root, int views,
                           androidx.cardview.widget.CardView cardOne, androidx.cardview.widget.CardView cardTwo1,
                           android.widget.ImageView ivCard, android.widget.ImageView ivCardOne,
                           android.widget.ImageView ivNacp, android.widget.ImageView ivNacpTwo,
                           android.widget.ImageView ivSedCertificate, android.widget.TextView tvCard,
                           android.widget.TextView tvCardOne, android.widget.TextView tvNacp,
                           android.widget.TextView tvNacpTwo, android.widget.TextView tvSedCertificate) {
        super(components, root, views);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo1;
    }

    public static CardsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // Delegates with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component argument.
        return inflateWithComponent(inflater, container, attach, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static CardsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                    boolean attach, Object components) {
        // The cast assumes the layout registered under WeltaNexBindingIds.cards yields a
        // CardsBinding.
        return (CardsBinding) ViewDataBinding.inflateInternal(inflater, WeltaNexBindingIds.cards, container, attach, components);
    }


    /**
     * CardsBindingImpl stores the model in viewModel, sets a dirty bit and requests a rebind.
     */
    public abstract void setViewModel(WeltaNexViewModel vm);
}
