/*
 * Abstract data-binding class for the main card screen. It exposes the screen's views, including
 * an included ShimmerHomeBinding as detailSheet, and a nullable CardMovementsViewModel held in
 * presenter. Subclasses implement setPresenter to store the model and request a rebind. inflate()
 * supplies the default binding component to inflateWith(), which inflates the layout unattached
 * and casts it to this type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ids.LayoutIds;
import app.binding.shared.ShimmerHomeBinding;

import com.teldelix.widgets.components.creditCard.CreditCardView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import selrelio.viewmodel.CardMovementsViewModel;

public abstract class MainScreenBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CreditCardView creditCard;
    @NonNull
    public final ShimmerHomeBinding detailSheet;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView title;
    @NonNull
    public final SwitchMaterial toggle;
    /**
     * Stays null until setPresenter is called; code that reads it must handle null, as
     * MainScreenBindingImpl.onItemChecked does.
     */
    @Nullable
    public CardMovementsViewModel presenter;

    public abstract void setPresenter(@Nullable CardMovementsViewModel presenter);

    /**
     * The parameters arrive in a different order from the field declarations; each is assigned by
     * type, so the ImageView goes to icon, the TextView to title and the ShimmerHomeBinding to
     * detailSheet.
     */
    public MainScreenBinding(Object obj, View root, int i, BottomNavigationView bottomNavigationView, MaterialCardView materialCardView, LinearLayout linearLayout, ImageView imageView, TextView textView, CreditCardView creditCardView, ConstraintLayout constraintLayout, SwitchMaterial switchMaterial, ShimmerHomeBinding shimmerHomeBinding, ProgressBar progressBar) {
        super(obj, root, i);
        this.bottomNav = bottomNavigationView;
        this.card = materialCardView;
        this.infoLayout = linearLayout;
        this.icon = imageView;
        this.title = textView;
        this.creditCard = creditCardView;
        this.contentLayout = constraintLayout;
        this.toggle = switchMaterial;
        this.detailSheet = shimmerHomeBinding;
        this.progress = progressBar;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainScreenBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null container and false attachToRoot leave the root unattached, for the caller to
        // place.
        return (MainScreenBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.l, null, false, obj);
    }
}
