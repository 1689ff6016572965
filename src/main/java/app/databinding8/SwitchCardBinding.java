/*
 * Declares the switch card binding, keeping seven of the ten views its constructor receives: the
 * action button, card, switch, icon and three text views. inflate supplies the default binding
 * component. inflateWithComponent asks the data-binding runtime to inflate LayoutIds.switch_card
 * under root and casts the result to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import res.LayoutIds;

public abstract class SwitchCardBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView cardView;
    public final SwitchMaterial switchView;
    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * Three fields take renamed arguments: actionButton from materialButton, cardView from
     * cardLayout and switchView from switchCard. keyValueLayout, rootLayout and sendText are not
     * stored.
     */
    public SwitchCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton materialButton, MaterialCardView cardLayout, SwitchMaterial switchCard, ImageView iconView, ConstraintLayout keyValueLayout, NestedScrollView rootLayout, TextView sendText, TextView titleText, TextView subtitleText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = materialButton;
        this.cardView = cardLayout;
        this.switchView = switchCard;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public static SwitchCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return SwitchCardBinding.inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated public static SwitchCardBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast throws ClassCastException if the runtime creates a binding of another type for
        // this layout.
        return (SwitchCardBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.switch_card, root, attachToRoot, dataBindingComponent);
    }

}
