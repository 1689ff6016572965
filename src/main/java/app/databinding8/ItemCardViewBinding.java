package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.tags.tag.TagView;

/**
 * Data-binding base for item_card_view, a card in the card list: picture, name, number, the payment-modality
 * and second tags, and the row of other tags.
 */
public abstract class ItemCardViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final RecyclerView rvCardTags;
    @NonNull
    public final TagView tagCardPaymentModality;
    @NonNull
    public final TagView tagSecond;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardNumber;

    protected ItemCardViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCard, RecyclerView rvCardTags, TagView tagCardPaymentModality, TagView tagSecond, TextView tvCardName, TextView tvCardNumber) {
        super(bindingComponent, root, localFieldCount);
        this.ivCard = ivCard;
        this.rvCardTags = rvCardTags;
        this.tagCardPaymentModality = tagCardPaymentModality;
        this.tagSecond = tagSecond;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
    }

    @NonNull
    public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCardViewBinding>inflateInternal(inflater, R.layout.item_card_view, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCardViewBinding>inflateInternal(inflater, R.layout.item_card_view, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ItemCardViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCardViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCardViewBinding) ViewDataBinding.bind(component, view, R.layout.item_card_view);
    }
}
