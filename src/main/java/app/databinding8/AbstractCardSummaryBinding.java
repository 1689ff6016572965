/*
 * Declares the view handles of the card summary layout, two icons and four labels inside a card,
 * and the static ways to inflate it. inflate adds the default binding component and delegates to
 * inflateWithComponent, which inflates res.LayoutIds.card_summary through
 * ViewDataBinding.inflateInternal and casts the result. The constructor stores every view it
 * receives in a public final field.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardSummaryBinding extends ViewDataBinding {
    /**
     * CardSummaryBinding supplies bindings[0], the inflated root, here, so this card is the view
     * that gets added to root when attachToRoot is true.
     */
    public final CardView cardHeader;
    public final ImageView firstIcon;
    public final ConstraintLayout rootLayout;
    public final ImageView secondIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;

    public AbstractCardSummaryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardHeader, ImageView firstIcon,
            ConstraintLayout rootLayout, ImageView secondIcon, TextView firstLabel,
            TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeader = cardHeader;
        this.firstIcon = firstIcon;
        this.rootLayout = rootLayout;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public static AbstractCardSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractCardSummaryBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // A false attachToRoot leaves adding the view to the caller, which is what a RecyclerView
        // adapter needs when it inflates item views.
        return (AbstractCardSummaryBinding) ViewDataBinding.inflateInternal(inflater, res.LayoutIds.card_summary, root,
                attachToRoot, _bindingComponent);
    }
}
