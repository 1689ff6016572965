/*
 * Wraps the views of an account summary screen so callers reach them through typed final fields
 * instead of repeated lookups. A caller either calls inflate, which builds the layout from
 * LayoutId.accountSummary and passes it to bind, or calls bind directly on a view tree it already
 * has. bind looks up each required child by id in a fixed order and constructs the binding only
 * once all of them are found. The first absent view aborts binding with an exception naming its
 * resource. The fields are final, so a binding keeps pointing at the tree it was bound to.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * When an instance comes from bind or inflate, every field holds a view that was found and checked
 * to be non-null.
 */
public final class AccountSummaryBinding {

    /**
     * The layout's root, returned by getRoot. bind passes the same ConstraintLayout here and to
     * constraintLayout, so both fields refer to one view.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final MaterialCardView actionsCardView;
    public final ImageButton closeButton;
    public final MainButtonView mainButton;
    public final ConstraintLayout constraintLayout;
    public final MaterialCardView balanceCardView;
    public final MaterialCardView depositsCardView;
    public final MaterialCardView financialInfoCardView;
    /**
     * The Group fields are ConstraintLayout helpers that apply their visibility to the views they
     * reference, so changing one shows or hides a whole set of views at once.
     */
    public final Group headerGroup;
    /**
     * imageView4 through imageView8 hold, in order, the views found under Ids.balanceIcon,
     * depositsIcon, financialInfoIcon, totalPositionIcon and otherIcon. The view under
     * Ids.currencyIcon is looked up and checked by bind, but it is not one of these five fields.
     */
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final Group noninterestedGroup;
    public final Group otherInfoGroup;
    /**
     * The view found under Ids.summaryTitle.
     */
    public final TextView titleTextView;
    /**
     * The view found under Ids.separatorView. Its type is plain View, so callers get only View
     * methods unless they cast it.
     */
    public final View view;

    /**
     * The parameters follow the order in which bind passes them, not the field order: the first
     * argument becomes rootView and the fifth becomes constraintLayout. Many parameters share a
     * type, so two swapped arguments still compile; keep this list and bind's call in step.
     */
    public AccountSummaryBinding(
    		ConstraintLayout constraintLayout,
            ImageButton closeButton,
            MainButtonView mainButton,
            ConstraintLayout container,
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            MaterialCardView actionsCardView,
            MaterialCardView balanceCardView,
            MaterialCardView depositsCardView,
            MaterialCardView financialInfoCardView,
            MaterialCardView totalPositionCardView,
            Group headerGroup,
            ImageView currencyIcon,
            ImageView balanceIcon,
            ImageView depositsIcon,
            ImageView financialInfoIcon,
            ImageView totalPositionIcon,
            ImageView otherIcon,
            Group noninterestedGroup,
            NestedScrollView nestedScrollView,
            Group otherInfoGroup,
            TextView subtitleTextView,
            TextView titleTextView,
            View separatorView) {

        this.rootView = constraintLayout;
        this.closeButton = closeButton;
        this.mainButton = mainButton;
        this.constraintLayout = rootLayout;
        this.actionButton = actionButton;
        this.actionsCardView = actionsCardView;
        this.balanceCardView = balanceCardView;
        this.depositsCardView = depositsCardView;
        this.financialInfoCardView = financialInfoCardView;
        this.headerGroup = headerGroup;
        // The numbered image fields start at balanceIcon, the parameter right after currencyIcon.
        this.imageView4 = balanceIcon;
        this.imageView5 = depositsIcon;
        this.imageView6 = financialInfoIcon;
        this.imageView7 = totalPositionIcon;
        this.imageView8 = otherIcon;
        this.noninterestedGroup = noninterestedGroup;
        this.otherInfoGroup = otherInfoGroup;
        this.titleTextView = titleTextView;
        this.view = separatorView;
    }

    /**
     * Resolves each required child with findViewById, which also tests the root itself. Each check
     * is nested inside the one before it, so a later lookup runs only when every earlier one has
     * succeeded. The local id is reassigned before each lookup. When a check fails and control
     * falls out of the nest, id therefore still holds the id that was not found.
     */
    public static AccountSummaryBinding bind(View root) {
        // Holds the id of the lookup in progress. It is the only state shared between the lookup
        // chain and the error path at the end.
        int id;

        id = Ids.closeButton;
        ImageButton closeButton = root.findViewById(id);
        if (closeButton != null) {
            id = Ids.mainButton;
            MainButtonView mainButton = root.findViewById(id);
            if (mainButton != null) {
                id = Ids.container;
                ConstraintLayout container = root.findViewById(id);
                if (container != null) {
                    // The root itself must be a ConstraintLayout. The cast runs only after
                    // closeButton, mainButton and container are found, so a root of another type
                    // raises ClassCastException here, before actionButton is checked.
                    ConstraintLayout rootLayout = (ConstraintLayout) root;

                    id = Ids.actionButton;
                    MaterialButton actionButton = root.findViewById(id);
                    if (actionButton != null) {
                        id = Ids.actionsCard;
                        MaterialCardView actionsCardView = root.findViewById(id);
                        if (actionsCardView != null) {
                            id = Ids.balanceCard;
                            MaterialCardView balanceCardView = root.findViewById(id);
                            if (balanceCardView != null) {
                                id = Ids.depositsCard;
                                MaterialCardView depositsCardView = root.findViewById(id);
                                if (depositsCardView != null) {
                                    id = Ids.financialInfoCard;
                                    MaterialCardView financialInfoCardView = root.findViewById(id);
                                    if (financialInfoCardView != null) {
                                        id = Ids.totalPositionCard;
                                        MaterialCardView totalPositionCardView = root.findViewById(id);
                                        if (totalPositionCardView != null) {
                                            id = Ids.headerGroup;
                                            Group headerGroup = root.findViewById(id);
                                            if (headerGroup != null) {
                                                id = Ids.currencyIcon;
                                                ImageView currencyIcon = root.findViewById(id);
                                                if (currencyIcon != null) {
                                                    id = Ids.balanceIcon;
                                                    ImageView balanceIcon = root.findViewById(id);
                                                    if (balanceIcon != null) {
                                                        id = Ids.depositsIcon;
                                                        ImageView depositsIcon = root.findViewById(id);
                                                        if (depositsIcon != null) {
                                                            id = Ids.financialInfoIcon;
                                                            ImageView financialInfoIcon = root.findViewById(id);
                                                            if (financialInfoIcon != null) {
                                                                id = Ids.totalPositionIcon;
                                                                ImageView totalPositionIcon = root.findViewById(id);
                                                                if (totalPositionIcon != null) {
                                                                    id = Ids.otherIcon;
                                                                    ImageView otherIcon = root.findViewById(id);
                                                                    if (otherIcon != null) {
                                                                        id = Ids.noninterestedGroup;
                                                                        Group noninterestedGroup = root.findViewById(id);
                                                                        if (noninterestedGroup != null) {
                                                                            id = Ids.nestedScrollView;
                                                                            NestedScrollView nestedScrollView = root.findViewById(id);
                                                                            if (nestedScrollView != null) {
                                                                                id = Ids.otherInfoGroup;
                                                                                Group otherInfoGroup = root.findViewById(id);
                                                                                if (otherInfoGroup != null) {
                                                                                    id = Ids.summarySubtitle;
                                                                                    TextView subtitleTextView = root.findViewById(id);
                                                                                    if (subtitleTextView != null) {
                                                                                        id = Ids.summaryTitle;
                                                                                        TextView titleTextView = root.findViewById(id);
                                                                                        if (titleTextView != null) {
                                                                                            id = Ids.separatorView;
                                                                                            View separatorView = root.findViewById(id);
                                                                                            if (separatorView != null) {

                                                                                                // Reached only when all 22 lookups succeeded.
                                                                                                // rootLayout is passed both as the first and the
                                                                                                // fifth argument, which is why rootView and
                                                                                                // constraintLayout are the same view.
                                                                                                return new AccountSummaryBinding(
                                                                                                        rootLayout,
                                                                                                        closeButton,
                                                                                                        mainButton,
                                                                                                        container,
                                                                                                        rootLayout,
                                                                                                        actionButton,
                                                                                                        actionsCardView,
                                                                                                        balanceCardView,
                                                                                                        depositsCardView,
                                                                                                        financialInfoCardView,
                                                                                                        totalPositionCardView,
                                                                                                        headerGroup,
                                                                                                        currencyIcon,
                                                                                                        balanceIcon,
                                                                                                        depositsIcon,
                                                                                                        financialInfoIcon,
                                                                                                        totalPositionIcon,
                                                                                                        otherIcon,
                                                                                                        noninterestedGroup,
                                                                                                        nestedScrollView,
                                                                                                        otherInfoGroup,
                                                                                                        subtitleTextView,
                                                                                                        titleTextView,
                                                                                                        separatorView
                                                                                                );
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed check ends here with id set to the missing view. getResourceName turns that
        // id into the "package:type/entry" form. For example, if balanceCard is found but
        // depositsCard is not, id was last set to Ids.depositsCard and that name is reported.
        // getResourceName itself throws Resources.NotFoundException for an id that has no resource
        // name.
        String missingId = root.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never gets a partly bound instance.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Inflates with attachToRoot false even when attach is true, so the returned view is the
     * layout's own root, which bind needs to cast. Passing parent still lets the inflater create
     * layout parameters for that root. When attach is true, parent must be non-null, because
     * addView is called on it.
     */
    public static AccountSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View inflated = inflater.inflate(LayoutId.accountSummary, parent, false);
        if (attach) {
            // The view is added before bind runs, so if bind throws, the inflated view is already
            // in parent.
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    /**
     * The same view as rootView and constraintLayout.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
