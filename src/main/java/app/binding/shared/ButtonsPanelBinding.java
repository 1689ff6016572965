/*
 * Holds typed references to the views of the buttons panel layout, found by id in one pass.
 * inflate builds the tree from LayoutIds.buttonsPanel, may add it to a parent, and hands the root
 * to bind. bind looks up every required id under that root and throws on the first one that is
 * absent. Only after all lookups succeed does it build the binding, casting the root to
 * ConstraintLayout.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonsPanelBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final Group groupFirst;

    @NonNull
    public final Group groupSecond;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    public ButtonsPanelBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull Group groupFirst,
            @NonNull Group groupSecond,
            @NonNull ImageView imageOne,
            @NonNull ImageView iconImage,
            @NonNull ImageView imageThree,
            @NonNull ImageView imageFour,
            @NonNull TextView titleText,
            @NonNull MaterialTextView textTwo,
            @NonNull TextView textThree
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ButtonsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonsPanelBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here because with true LayoutInflater would return the
        // parent instead of the inflated root, which bind needs. The parent is still passed so the
        // inflater can build layout params for the root.
        View root = inflater.inflate(LayoutIds.buttonsPanel, parent, false);
        // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
        // parent to call addView on.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonsPanelBinding bind(@NonNull View view) {
        // The lookups reuse id so the failure branch reports the id just searched for. They run in
        // the written order and stop at the first miss: if panelFooterLayout is absent, the two
        // lookups before it succeeded, the message names it, and the remaining ids are never
        // searched.
        int id = ViewIds.panelActionButton;
        MaterialButton actionButton = view.findViewById(id);
        if (actionButton == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelContentLayout;
        ConstraintLayout contentLayout = view.findViewById(id);
        if (contentLayout == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelFooterLayout;
        ConstraintLayout footerLayout = view.findViewById(id);
        if (footerLayout == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelFirstGroup;
        Group groupFirst = view.findViewById(id);
        if (groupFirst == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelSecondGroup;
        Group groupSecond = view.findViewById(id);
        if (groupSecond == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelFirstImage;
        ImageView imageOne = view.findViewById(id);
        if (imageOne == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelIconImage;
        ImageView iconImage = view.findViewById(id);
        if (iconImage == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelThirdImage;
        ImageView imageThree = view.findViewById(id);
        if (imageThree == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelFourthImage;
        ImageView imageFour = view.findViewById(id);
        if (imageFour == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelSecondText;
        MaterialTextView textTwo = view.findViewById(id);
        if (textTwo == null) {
            throw missingId(view, id);
        }

        id = ViewIds.panelThirdText;
        TextView textThree = view.findViewById(id);
        if (textThree == null) {
            throw missingId(view, id);
        }

        // The root cast fails with ClassCastException if the root view is not a ConstraintLayout.
        // The twelve child views follow it in the constructor's parameter order.
        return new ButtonsPanelBinding(
                (ConstraintLayout) view,
                actionButton,
                contentLayout,
                footerLayout,
                groupFirst,
                groupSecond,
                imageOne,
                iconImage,
                imageThree,
                imageFour,
                titleText,
                textTwo,
                textThree
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id)
        );
    }
}
