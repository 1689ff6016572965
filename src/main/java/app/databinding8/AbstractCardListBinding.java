/*
 * Declares the view handles of the card list layout and a single-argument way to inflate it.
 * inflate supplies the default binding component, and inflateWithComponent inflates
 * res.LayoutIds.card_list with no parent and casts the resulting binding to this type. The
 * subclass built for the layout fills the public fields with its mapped views, including the
 * search box, the content group and the recycler view, through the constructor.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCardListBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final CardView firstCard;
    public final CardView secondCard;
    public final EditText searchInput;
    public final Group contentGroup;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public AbstractCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, CardView firstCard, CardView secondCard,
            EditText searchInput, Group contentGroup, ImageView firstImage, ImageView secondImage,
            ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, RecyclerView recyclerView,
            TextView firstText, TextView titleText, TextView headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.searchInput = searchInput;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public static AbstractCardListBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractCardListBinding inflateWithComponent(LayoutInflater inflater,
            Object _bindingComponent) {
        // With no parent and no attach, the root's layout parameters are not resolved against a
        // container, and the caller must place getRoot() in a hierarchy itself, for example with
        // setContentView.
        return (AbstractCardListBinding) ViewDataBinding.inflateInternal(inflater, res.LayoutIds.card_list,
                null, false, _bindingComponent);
    }
}
