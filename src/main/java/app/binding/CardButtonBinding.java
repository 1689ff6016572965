/*
 * View binding for a card layout with an action button, a share image and a Lottie animation.
 * inflate builds the view tree. bind resolves nine views by id in a fixed nested order and throws
 * NullPointerException naming the first id not found; otherwise it passes all nine views to the
 * constructor. The resulting binding exposes the root ConstraintLayout, the MaterialButton and the
 * body text view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class CardButtonBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view found under id cardAction, cast to MaterialButton.
     */
    @NonNull
    public final MaterialButton actionButton;

    /**
     * Holds the view found under id cardBody.
     */
    @NonNull
    public final TextView bodyText;

    public CardButtonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull MaterialCardView materialCard,
            @NonNull ImageView shareImage,
            @NonNull LottieAnimationView coloredLinesAnimation,
            @NonNull TextView titleText,
            @NonNull TextView dateText,
            @NonNull TextView subtitleText,
            @NonNull TextView amountText,
            @NonNull TextView bodyText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.bodyText = bodyText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardButtonBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent, so the root is neither attached nor given a container's
        // layout params.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CardButtonBinding inflateWithParent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is false here so that inflate returns the new root, which bind needs,
        // instead of parent.
        var root = inflater.inflate(LayoutIds.cardButton, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardButtonBinding bind(
            @NonNull View rootView
    ) {
        // Lookup order is cardAction, materialCard, shareImage, coloredLinesAnimation, cardDate,
        // cardDetail, cardDescription, cardFooter, cardBody. The local names do not follow the
        // ids: cardDate goes into titleText, cardDetail into dateText, cardDescription into
        // subtitleText and cardFooter into amountText. The constructor takes them in that same
        // order.
        var resourceId = ViewIds.cardAction;
        var actionButton = (MaterialButton) rootView.findViewById(resourceId);
        if (actionButton != null) {
            resourceId = ViewIds.materialCard;
            var materialCard = (MaterialCardView) rootView.findViewById(resourceId);
            if (materialCard != null) {
                resourceId = ViewIds.shareImage;
                var shareImage = (ImageView) rootView.findViewById(resourceId);
                if (shareImage != null) {
                    resourceId = ViewIds.coloredLinesAnimation;
                    var coloredLinesAnimation = (LottieAnimationView) rootView.findViewById(resourceId);
                    if (coloredLinesAnimation != null) {
                        resourceId = ViewIds.cardDate;
                        var titleText = (TextView) rootView.findViewById(resourceId);
                        if (titleText != null) {
                            resourceId = ViewIds.cardDetail;
                            var dateText = (TextView) rootView.findViewById(resourceId);
                            if (dateText != null) {
                                resourceId = ViewIds.cardDescription;
                                var subtitleText = (TextView) rootView.findViewById(resourceId);
                                if (subtitleText != null) {
                                    resourceId = ViewIds.cardFooter;
                                    var amountText = (TextView) rootView.findViewById(resourceId);
                                    if (amountText != null) {
                                        resourceId = ViewIds.cardBody;
                                        var bodyText = (TextView) rootView.findViewById(resourceId);
                                        if (bodyText != null) {
                                            // Every lookup succeeded. The root must be a
                                            // ConstraintLayout, or the cast throws
                                            // ClassCastException.
                                            return new CardButtonBinding((ConstraintLayout) rootView, actionButton, materialCard, shareImage, coloredLinesAnimation, titleText, dateText, subtitleText, amountText, bodyText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // resourceId still holds the id whose lookup failed. For example, with every view up to
        // cardFooter present and cardBody absent, the message names cardBody.
        var missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
