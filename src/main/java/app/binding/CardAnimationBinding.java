/*
 * View binding for a card layout with a Lottie animation. inflate builds the view tree. bind
 * resolves eight views by id in a fixed nested order, so each lookup runs only after the previous
 * one succeeded, and it binds the included cardContent layout through SingleLabelBinding. A failed
 * lookup throws NullPointerException that names the id then held in resourceId. The constructed
 * binding exposes the root ConstraintLayout, four text views and the content binding through final
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.SingleLabelBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class CardAnimationBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under id cardTitle.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Binding for the included layout whose root has id cardContent; bind creates it with
     * SingleLabelBinding.bind.
     */
    @NonNull
    public final SingleLabelBinding cardContent;

    /**
     * Holds the view found under id cardAction, cast to TextView.
     */
    @NonNull
    public final TextView amountText;

    /**
     * Holds the view found under id cardSubtitle.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Holds the view found under id cardFooter.
     */
    @NonNull
    public final TextView footerText;

    public CardAnimationBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView amountText,
            @NonNull MaterialCardView materialCard,
            @NonNull LottieAnimationView coloredLinesAnimation,
            @NonNull SingleLabelBinding cardContent,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText,
            @NonNull TextView dateText,
            @NonNull TextView footerText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.cardContent = cardContent;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.footerText = footerText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardAnimationBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CardAnimationBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is false here so that inflate returns the new root rather than parent;
        // attaching happens below if requested.
        var root = inflater.inflate(LayoutIds.cardAnimation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardAnimationBinding bind(
            @NonNull View rootView
    ) {
        // Lookup order is cardAction, materialCard, coloredLinesAnimation, cardContent,
        // cardSubtitle, cardTitle, cardDate, cardFooter. resourceId is reassigned before each
        // lookup. For example, if every view up to cardSubtitle is found but cardTitle is absent,
        // the exception names cardTitle.
        var resourceId = ViewIds.cardAction;
        var amountText = (TextView) rootView.findViewById(resourceId);
        if (amountText != null) {
            resourceId = ViewIds.materialCard;
            var materialCard = (MaterialCardView) rootView.findViewById(resourceId);
            if (materialCard != null) {
                resourceId = ViewIds.coloredLinesAnimation;
                var coloredLinesAnimation = (LottieAnimationView) rootView.findViewById(resourceId);
                if (coloredLinesAnimation != null) {
                    resourceId = ViewIds.cardContent;
                    // Found as a plain View because it is the root of an included layout.
                    // SingleLabelBinding.bind then resolves that layout's own views.
                    var cardContent = rootView.findViewById(resourceId);
                    if (cardContent != null) {
                        var binding_cardContent = SingleLabelBinding.bind(cardContent);
                        resourceId = ViewIds.cardSubtitle;
                        var subtitleText = (TextView) rootView.findViewById(resourceId);
                        if (subtitleText != null) {
                            resourceId = ViewIds.cardTitle;
                            var titleText = (TextView) rootView.findViewById(resourceId);
                            if (titleText != null) {
                                resourceId = ViewIds.cardDate;
                                var dateText = (TextView) rootView.findViewById(resourceId);
                                if (dateText != null) {
                                    resourceId = ViewIds.cardFooter;
                                    var footerText = (TextView) rootView.findViewById(resourceId);
                                    if (footerText != null) {
                                        // Throws ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new CardAnimationBinding((ConstraintLayout) rootView, amountText, materialCard, coloredLinesAnimation, binding_cardContent, subtitleText, titleText, dateText, footerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        var missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
