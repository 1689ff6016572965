/*
 * Base binding for the circle amortization layout. It keeps typed references to the buttons,
 * circle input, layouts, images and texts that a subclass passes in, and exposes static inflate
 * helpers for LayoutIds.circle_amortize. inflate supplies DataBindingUtil's default component and
 * defers to inflateInternal, which inflates through ViewDataBinding and casts the result to this
 * type.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.teldelix.widgets.components.amortization.CircleInputAmortizeView;
import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import resources.LayoutIds;

public abstract class CircleAmortizeBaseBinding extends ViewDataBinding {

    public final MainButtonView mainButton;
    public final CircleInputAmortizeView circleInput;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final ImageView badgeView;
    public final LinearLayout rowLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final MaterialTextView descriptionText;

    /**
     * The parameter order must match the subclass's super call slot by slot, because the subclass
     * passes its casts by position. Swapping two parameters of the same type, such as the two
     * MainButtonViews or the two ImageViews, would still compile and wire the wrong view.
     */
    public CircleAmortizeBaseBinding(Object bindingComponent, View rootView, int sourceId,
            MainButtonView mainButton, MainButtonView secondaryButton, CircleInputAmortizeView circleInput,
            ConstraintLayout bottomSheet, ImageView iconView, ImageView badgeView, LinearLayout rowLayout,
            LottieAnimationView animationView, ConstraintLayout contentLayout, TextView titleText,
            TextView subtitleText, MaterialTextView descriptionText) {
        // The parent constructor must run before any field is assigned. The view fields are final,
        // so they are set exactly once here.
        super(bindingComponent, rootView, sourceId);
        this.mainButton = mainButton;
        this.circleInput = circleInput;
        this.contentLayout = bottomSheet;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.rowLayout = rowLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public static CircleAmortizeBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the default component, so this is the usual entry point when no custom component
        // exists.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CircleAmortizeBaseBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Throws ClassCastException unless the binding created for LayoutIds.circle_amortize is
        // this class or a subclass. When attachToParent is true, the inflated root is added to
        // parent.
        return (CircleAmortizeBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.circle_amortize, parent, attachToParent, bindingComponent);
    }
}
