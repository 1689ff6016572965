/*
 * Binds a detail card made of three nested sections and several direct children. bind looks up
 * each child in a fixed order. The summary, animated summary and info containers go to
 * CardTextBinding, AnimatedSummaryBinding and GuidelineFormBinding respectively, and each nested
 * binding is built as soon as its container is found, before any later lookup. The first missing
 * id ends the block and produces a NullPointerException naming it.
 */
package ui.binding2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.res3.ViewIds;

public final class CardDetailBinding {
    /**
     * Binding over the container found under the animatedSummary id.
     */
    public final AnimatedSummaryBinding detailSection;

    public final MaterialCardView rootView;

    public final View dividerView;

    /**
     * Binding over the container found under the summarySection id.
     */
    public final CardTextBinding summarySection;

    public final TextView captionText;

    /**
     * Binding over the container found under the infoSection id.
     */
    public final GuidelineFormBinding infoSection;

    public final MaterialButton actionButton;

    public CardDetailBinding(
            MaterialCardView rootView,
            CardTextBinding summarySection,
            MaterialButton actionButton,
            View headerView,
            View dividerView,
            AnimatedSummaryBinding detailSection,
            GuidelineFormBinding infoSection,
            TextView captionText,
            TextView subtitleText
    ) {
        this.rootView = rootView;
        this.summarySection = summarySection;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
        this.detailSection = detailSection;
        this.infoSection = infoSection;
        this.captionText = captionText;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardDetailBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        AnimatedSummaryBinding detailSection;
        View dividerView;
        View headerView;
        GuidelineFormBinding infoSection;
        CardTextBinding summarySection;
        // One local reused for all three section containers. It is overwritten before each lookup,
        // and its value is consumed by the matching bind call before the next lookup overwrites
        // it.
        View sectionView;
        MaterialButton actionButton;
        TextView captionText;
        TextView subtitleText;
        int id;
        missingId: {
            id = ViewIds.summarySection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            // The nested binding is built right away, before actionButton or any later view is
            // looked up.
            summarySection = CardTextBinding.bind(sectionView);
            id = ViewIds.actionButton;
            actionButton = (MaterialButton) rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // Typed as a plain View, so a view of any class under this id satisfies the check.
            id = ViewIds.headerView;
            headerView = rootView.findViewById(id);
            if (headerView == null) {
                break missingId;
            }
            id = ViewIds.dividerView;
            dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            id = ViewIds.animatedSummary;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            detailSection = AnimatedSummaryBinding.bind(sectionView);
            id = ViewIds.infoSection;
            sectionView = rootView.findViewById(id);
            if (sectionView == null) {
                break missingId;
            }
            infoSection = GuidelineFormBinding.bind(sectionView);
            id = ViewIds.captionText;
            captionText = (TextView) rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }
            // Read from the secondaryText id, the same id CardActionsBinding and TagCardBinding
            // use.
            id = ViewIds.secondaryText;
            subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which differs from the lookup
            // order only in placing headerView between actionButton and dividerView.
            return new CardDetailBinding(
                    (MaterialCardView) rootView,
                    summarySection,
                    actionButton,
                    headerView,
                    dividerView,
                    detailSection,
                    infoSection,
                    captionText,
                    subtitleText
            );
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
