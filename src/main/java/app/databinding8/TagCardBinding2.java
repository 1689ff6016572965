/*
 * Abstract data binding for a card layout, holding eight located views in final fields, among them
 * a MaterialCardView and two TagViews. Both inflate overloads end in inflateInternal with
 * LayoutIds.tagCard and return the resulting binding cast to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.card.MaterialCardView;

import res.LayoutIds;

public abstract class TagCardBinding2 extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final TextView textViewSubTitle;

    @NonNull
    public final TextView textViewTitle;

    @NonNull
    public final TagView tag1;

    @NonNull
    public final TagView tag2;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView amount;

    /**
     * Subclasses pass twelve views in this order. The first argument is a CardView and the second
     * is the MaterialCardView kept as cardView; TagCardsBinding passes its root in that second
     * position.
     */
    public TagCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardOnPilePlaceholder, MaterialCardView cardView, ImageView logoImage,
            ImageView icon, TagView tag1, TagView tag2, TextView textViewTitle, TextView textViewSubTitle,
            TextView amount, TextView tag1Text, TextView tag2Text, TextView tag3Text) {
        // _localFieldCount is the number of observed fields, passed on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.icon = icon;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.textViewTitle = textViewTitle;
        this.textViewSubTitle = textViewSubTitle;
        this.amount = amount;
    }

    @NonNull
    public static TagCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, using the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. component is typed as Object and may be null.
     */
    @NonNull
    @Deprecated
    public static TagCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and casts its binding to this type. The binding
        // created for the layout therefore has to extend this class, or the cast fails where the
        // result is used.
        return ViewDataBinding.<TagCardBinding2>inflateInternal(inflater, LayoutIds.tagCard, root, attachToRoot, component);
    }

}
