/*
 * Holds typed references to a screen whose root is a CoordinatorLayout with an app bar, a header,
 * a list and three card sections. bind finds each required view in the written order and throws on
 * the first absent id. Each card section is itself bound with CardContentBinding.bind, so a miss
 * inside a section is reported with that section's inner id. inflate builds the tree from
 * LayoutIds.screenMain and can attach it to a parent.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ScreenMainBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final MaterialCardView headerCard;

    @NonNull
    public final CardContentBinding firstCardSection;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final CardContentBinding secondCardSection;

    @NonNull
    public final CardContentBinding thirdCardSection;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    public ScreenMainBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull AppBarLayout appBar,
            @NonNull CollapsingToolbarLayout titleCard,
            @NonNull MaterialCardView headerCard,
            @NonNull CardContentBinding firstCardSection,
            @NonNull RecyclerView itemsList,
            @NonNull CardContentBinding secondCardSection,
            @NonNull ConstraintLayout headerLayout,
            @NonNull CardContentBinding thirdCardSection,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.headerCard = headerCard;
        this.firstCardSection = firstCardSection;
        this.itemsList = itemsList;
        this.secondCardSection = secondCardSection;
        this.thirdCardSection = thirdCardSection;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @NonNull
    public CoordinatorLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attach false so the returned view is the screen root, which bind needs,
        // and the parent, if any, only supplies layout params. A true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(LayoutIds.screenMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenMainBinding bind(@NonNull View view) {
        // Ids are checked in this order. If headerCard is missing, appBar and collapsingToolbar
        // were already found, the message names the id in ViewIds.headerCard, and no section is
        // bound.
        int id = ViewIds.appBar;
        AppBarLayout appBar = view.findViewById(id);
        if (appBar == null) {
            throw missingId(view, id);
        }

        id = ViewIds.collapsingToolbar;
        CollapsingToolbarLayout titleCard = view.findViewById(id);
        if (titleCard == null) {
            throw missingId(view, id);
        }

        id = ViewIds.headerCard;
        MaterialCardView headerCard = view.findViewById(id);
        if (headerCard == null) {
            throw missingId(view, id);
        }

        // The section view is checked here first and then bound. A section that is present but
        // whose root is not a MaterialCardView, or that lacks one of its five inner ids, fails
        // inside CardContentBinding.bind.
        id = ViewIds.firstCardSection;
        View firstCardSectionView = view.findViewById(id);
        if (firstCardSectionView == null) {
            throw missingId(view, id);
        }
        // Binding from the section's own view keeps its inner ids apart from the other two
        // sections, which are bound with the same ids.
        CardContentBinding firstCardSection = CardContentBinding.bind(firstCardSectionView);

        id = ViewIds.itemsList;
        RecyclerView itemsList = view.findViewById(id);
        if (itemsList == null) {
            throw missingId(view, id);
        }

        id = ViewIds.secondCardSection;
        View secondCardSectionView = view.findViewById(id);
        if (secondCardSectionView == null) {
            throw missingId(view, id);
        }
        CardContentBinding secondCardSection = CardContentBinding.bind(secondCardSectionView);

        id = ViewIds.headerLayout;
        ConstraintLayout headerLayout = view.findViewById(id);
        if (headerLayout == null) {
            throw missingId(view, id);
        }

        id = ViewIds.thirdCardSection;
        View thirdCardSectionView = view.findViewById(id);
        if (thirdCardSectionView == null) {
            throw missingId(view, id);
        }
        CardContentBinding thirdCardSection = CardContentBinding.bind(thirdCardSectionView);

        id = ViewIds.toolbar;
        Toolbar toolbar = view.findViewById(id);
        if (toolbar == null) {
            throw missingId(view, id);
        }

        id = ViewIds.screenTitleText;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw missingId(view, id);
        }

        // The root is cast only after every lookup and section binding has succeeded. A root that
        // is not a CoordinatorLayout fails with ClassCastException.
        return new ScreenMainBinding(
                (CoordinatorLayout) view,
                appBar,
                titleCard,
                headerCard,
                firstCardSection,
                itemsList,
                secondCardSection,
                headerLayout,
                thirdCardSection,
                toolbar,
                titleText
        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(id)
        );
    }
}
