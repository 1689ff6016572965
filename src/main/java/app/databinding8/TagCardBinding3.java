/*
 * Abstract data-binding base for the tag_card layout. It stores eight views in public final fields
 * after passing the component, the root and the observed-field count to ViewDataBinding.
 * TagCardDetailBinding calls the constructor with the views cast from its bindings array. The two
 * inflate overloads go through inflateInternal with LayoutIds.tag_card; the three-argument
 * overload uses the default binding component.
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

import app.base.LayoutIds;

public abstract class TagCardBinding3 extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final MaterialCardView materialCard;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TagView secondTag;
    @NonNull
    public final TagView firstTag;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The parameter order is a contract with TagCardDetailBinding, which passes bindings[8] as
     * rightIcon and bindings[3] as imageView. Both are ImageViews, so swapping the order would
     * still compile but bind the wrong view.
     */
    public TagCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView
            , MaterialCardView materialCard
            , ImageView rightIcon
            , ImageView imageView
            , TagView secondTag
            , TagView firstTag
            , TextView titleText
            , TextView valueText
            , TextView subtitleText
            , TextView footerText
            , TextView captionText
    ) {
        // The superclass is set up with the component, root and field count before any view field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.materialCard = materialCard;
        this.imageView = imageView;
        this.secondTag = secondTag;
        this.firstTag = firstTag;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public static TagCardBinding3 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TagCardBinding3 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result type is inferred from this method's return type, so the binding made for
        // tag_card must be a TagCardBinding3.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.tag_card, root, attachToRoot, component);
    }
}
