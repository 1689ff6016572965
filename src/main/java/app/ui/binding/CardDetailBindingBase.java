/*
 * Base binding for the card detail layout. It keeps references to five of the views passed to its
 * constructor and a view model slot for subclasses. Its static inflate methods inflate that layout
 * and return the binding cast to this type, while subclasses such as SwitchSettingsBinding supply
 * setViewModel and the binding logic.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources8.TransferLayoutIds;
import transfer.viewmodel.TransferViewModel;

public abstract class CardDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial hint;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView hint2;

    @NonNull
    public final ScrollView sender;

    @NonNull
    public final MaterialButton mask;

    /**
     * Set by a subclass's setViewModel and read in its executeBindings; null until then.
     */
    public TransferViewModel viewModel1;

    public CardDetailBindingBase(Object component, View view, int localFieldCount, @NonNull SwitchMaterial hint, @NonNull MaterialCardView card, @NonNull TextView title, @NonNull TextView hint2, @NonNull TextView description, @NonNull TextView headerTitle, @NonNull ScrollView sender, @NonNull ImageView headerImage, @NonNull MaterialButton mask) {
        super(component, view, localFieldCount);
        this.hint = hint;
        this.title = title;
        this.hint2 = hint2;
        this.sender = sender;
        this.mask = mask;
    }

    @NonNull
    public static CardDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CardDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for card_detail does not
        // extend this class.
        return (CardDetailBindingBase) inflateInternal(inflater, TransferLayoutIds.card_detail, parent, attachToParent, component);
    }

    public abstract void setViewModel(@Nullable TransferViewModel viewModel);
}
