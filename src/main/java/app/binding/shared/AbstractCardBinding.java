/*
 * Abstract data-binding base for a card layout. A concrete subclass such as CardItemBinding
 * resolves the views and passes them up, and this base keeps the card view as rootCard.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView rootCard;

    public AbstractCardBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView background,
            ImageView images,
            MaterialCardView cardView,
            MaterialTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootCard = cardView;
    }
}
