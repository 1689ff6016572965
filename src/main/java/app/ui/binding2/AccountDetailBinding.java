/*
 * Holds typed references to the views of the account detail layout so that callers can reach them
 * without repeated lookups. A caller either uses inflate, which inflates the layout and hands the
 * new root to bind, or passes an already inflated root straight to bind. bind resolves forty view
 * IDs one after another under that root. Once every lookup succeeds, it passes them all to the
 * constructor, which stores twenty of them, the root included, as public fields. The first ID that
 * does not resolve stops the chain and ends in a NullPointerException naming that ID, so bind
 * never returns a binding with an absent view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.teldelix.widgets.components.iconBank.IconBankView;
import com.teldelix.widgets.components.labels.AmountLabel;
import com.teldelix.widgets.utils.DottedLineView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import app.resources9.ResourceIds;
import app.resources9.ViewTypes;

public final class AccountDetailBinding {
    /**
     * The inflated root itself, cast from the View given to bind. bind requires that root to be a
     * ConstraintLayout, or the cast throws ClassCastException.
     */
    public final ConstraintLayout rootView;

    public final AmountLabel amountLabel;

    public final AmountLabel balanceLabel;

    public final IconBankView bankIcon;

    public final MaterialButton actionButton;

    public final ConstraintLayout amountLayout;

    /**
     * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
     * references, and the same holds for emptyGroup, footerGroup and infoGroup.
     */
    public final Group detailsGroup;

    public final Group emptyGroup;

    public final AmountLabel totalLabel;

    public final FragmentContainerView fragmentContainer;

    public final Group footerGroup;

    public final Group infoGroup;

    public final DottedLineView primaryDivider;

    public final ImageView statusIcon;

    public final TextView titleText;

    public final Toolbar toolbar;

    public final TextView amountText;

    public final TextView emptyText;

    public final TextView dateText;

    public final TextView captionText;

    /**
     * Parameters follow bind's lookup order, and bind passes its views by position. Adding,
     * removing or reordering a view therefore means editing this list and bind's return statement
     * together. The constructor does no null checks of its own; only bind guarantees that each
     * view exists.
     */
    public AccountDetailBinding(
        ConstraintLayout rootView,
        FragmentContainerView fragmentContainer,
        AmountLabel balanceLabel,
        AppBarLayout appBarLayout,
        MaterialButton actionButton,
        Guideline contentEnd,
        CollapsingToolbarLayout collapsingToolbarLayout,
        ConstraintLayout amountLayout,
        ConstraintLayout titleLayout,
        ConstraintLayout footerLayout,
        CoordinatorLayout coordinatorLayout,
        DottedLineView divider,
        DottedLineView primaryDivider,
        ImageView icon,
        AmountLabel totalLabel,
        Group detailsGroup,
        Group infoGroup,
        Group footerGroup,
        Group emptyGroup,
        ImageView trailingIcon,
        TextView titleText,
        ImageView leadingIcon,
        ImageView statusIcon,
        ImageView logoImage,
        TextView statusText,
        IconBankView bankIcon,
        AmountLabel amountLabel,
        Toolbar toolbar,
        TextView amountText,
        TextView subtitleText,
        TextView emptyTitle,
        TextView amountPrefix,
        TextView emptyText,
        TextView amountSuffix,
        TextView errorText,
        TextView dateText,
        TextView captionText,
        TextView totalAmountLabel,
        TextView infoTitle,
        TextView summaryText,
        TextView totalAmountText
    ) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.balanceLabel = balanceLabel;
        this.actionButton = actionButton;
        this.amountLayout = amountLayout;
        this.primaryDivider = primaryDivider;
        this.totalLabel = totalLabel;
        this.detailsGroup = detailsGroup;
        this.infoGroup = infoGroup;
        this.footerGroup = footerGroup;
        this.emptyGroup = emptyGroup;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.bankIcon = bankIcon;
        this.amountLabel = amountLabel;
        this.toolbar = toolbar;
        this.amountText = amountText;
        this.emptyText = emptyText;
        this.dateText = dateText;
        this.captionText = captionText;
    }

    /**
     * Returns the root stored at construction, which is the object passed to bind or created by
     * inflate. Its subtree contains every bound view.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment. The returned root is detached and gets no LayoutParams
     * built from a container until it is added to one.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and uses parent only to build layout params for the
     * new root. It then adds the root to parent itself when asked. Adding here rather than in the
     * inflater keeps the return value the new root, which bind needs; with attachToRoot true, the
     * inflater would return parent instead. parent must be non-null whenever attachToParent is
     * true, because addView is called on it.
     */
    public static AccountDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ViewTypes.accountDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required ID under rootView in a fixed order and returns a binding only if all
     * forty resolve. findViewById also matches rootView itself. If an ID occurs more than once in
     * the subtree, the first view found is the one bound.
     */
    public static AccountDetailBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. It is reassigned before each findViewById so
        // that, after a break, it still names the view that was not found.
        int id;
        // Labeled block that serves as the single exit for every failed lookup. Any break jumps
        // past the return to the throw below. The block cannot complete normally, because its last
        // statement is a return.
        missingId: {
            id = ResourceIds.fragmentContainer;
            // findViewById takes its target type from the variable. A view that has this ID but
            // belongs to another class therefore causes a ClassCastException here, not the
            // missing-view exception.
            FragmentContainerView fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // Worked case: if fragmentContainer was found but balanceLabel is not, id now holds
            // ResourceIds.balanceLabel. The break then skips the remaining thirty-eight lookups,
            // and the exception names balanceLabel's resource.
            id = ResourceIds.balanceLabel;
            AmountLabel balanceLabel = rootView.findViewById(id);
            if (balanceLabel == null) {
                break missingId;
            }
            id = ResourceIds.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }
            id = ResourceIds.actionButton;
            MaterialButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // Layout helpers such as this Guideline, and the app bar and coordinator containers,
            // are required like any other view. Removing one from the layout makes bind throw on
            // its ID.
            id = ResourceIds.contentEnd;
            Guideline contentEnd = rootView.findViewById(id);
            if (contentEnd == null) {
                break missingId;
            }
            id = ResourceIds.collapsingToolbarLayout;
            CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }
            id = ResourceIds.amountLayout;
            ConstraintLayout amountLayout = rootView.findViewById(id);
            if (amountLayout == null) {
                break missingId;
            }
            id = ResourceIds.titleLayout;
            ConstraintLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            id = ResourceIds.footerLayout;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }
            id = ResourceIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
            if (coordinatorLayout == null) {
                break missingId;
            }
            id = ResourceIds.divider;
            DottedLineView divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }
            id = ResourceIds.primaryDivider;
            DottedLineView primaryDivider = rootView.findViewById(id);
            if (primaryDivider == null) {
                break missingId;
            }
            id = ResourceIds.detailIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.totalLabel;
            AmountLabel totalLabel = rootView.findViewById(id);
            if (totalLabel == null) {
                break missingId;
            }
            id = ResourceIds.detailsGroup;
            // The four Group lookups run in the order details, info, footer, empty. A layout
            // lacking several of them is reported only for the first one in this order.
            Group detailsGroup = rootView.findViewById(id);
            if (detailsGroup == null) {
                break missingId;
            }
            id = ResourceIds.infoGroup;
            Group infoGroup = rootView.findViewById(id);
            if (infoGroup == null) {
                break missingId;
            }
            id = ResourceIds.footerGroup;
            Group footerGroup = rootView.findViewById(id);
            if (footerGroup == null) {
                break missingId;
            }
            id = ResourceIds.emptyGroup;
            Group emptyGroup = rootView.findViewById(id);
            if (emptyGroup == null) {
                break missingId;
            }
            id = ResourceIds.trailingIcon;
            ImageView trailingIcon = rootView.findViewById(id);
            if (trailingIcon == null) {
                break missingId;
            }
            id = ResourceIds.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.leadingIcon;
            ImageView leadingIcon = rootView.findViewById(id);
            if (leadingIcon == null) {
                break missingId;
            }
            id = ResourceIds.statusIcon;
            ImageView statusIcon = rootView.findViewById(id);
            if (statusIcon == null) {
                break missingId;
            }
            id = ResourceIds.logoImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }
            id = ResourceIds.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }
            id = ResourceIds.bankIcon;
            IconBankView bankIcon = rootView.findViewById(id);
            if (bankIcon == null) {
                break missingId;
            }
            id = ResourceIds.amountLabel;
            AmountLabel amountLabel = rootView.findViewById(id);
            if (amountLabel == null) {
                break missingId;
            }
            id = ResourceIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            id = ResourceIds.amountText;
            TextView amountText = rootView.findViewById(id);
            if (amountText == null) {
                break missingId;
            }
            id = ResourceIds.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ResourceIds.emptyTitle;
            TextView emptyTitle = rootView.findViewById(id);
            if (emptyTitle == null) {
                break missingId;
            }
            id = ResourceIds.amountPrefix;
            TextView amountPrefix = rootView.findViewById(id);
            if (amountPrefix == null) {
                break missingId;
            }
            id = ResourceIds.emptyText;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            id = ResourceIds.amountSuffix;
            TextView amountSuffix = rootView.findViewById(id);
            if (amountSuffix == null) {
                break missingId;
            }
            id = ResourceIds.errorText;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }
            id = ResourceIds.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            id = ResourceIds.captionText;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }
            id = ResourceIds.totalAmountLabel;
            TextView totalAmountLabel = rootView.findViewById(id);
            if (totalAmountLabel == null) {
                break missingId;
            }
            id = ResourceIds.infoTitle;
            TextView infoTitle = rootView.findViewById(id);
            if (infoTitle == null) {
                break missingId;
            }
            id = ResourceIds.summaryText;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }
            id = ResourceIds.totalAmountText;
            TextView totalAmountText = rootView.findViewById(id);
            if (totalAmountText == null) {
                break missingId;
            }
            // Reached only when all forty lookups have succeeded. The argument order must match
            // the constructor's parameter list exactly. Many parameters share a type such as
            // TextView or ImageView, so a swap would still compile and would silently bind the
            // wrong view to a field.
            return new AccountDetailBinding((ConstraintLayout) rootView, fragmentContainer,
                    balanceLabel, appBarLayout, actionButton, contentEnd, collapsingToolbarLayout,
                    amountLayout, titleLayout, footerLayout, coordinatorLayout, divider, primaryDivider,
                    icon, totalLabel, detailsGroup, infoGroup, footerGroup, emptyGroup,
                    trailingIcon, titleText, leadingIcon, statusIcon, logoImage, statusText,
                    bankIcon, amountLabel, toolbar, amountText, subtitleText, emptyTitle,
                    amountPrefix, emptyText, amountSuffix, errorText, dateText, captionText,
                    totalAmountLabel, infoTitle, summaryText, totalAmountText);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException if
        // the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller that gets a binding back can use every
        // field without null checks. The message carries the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
