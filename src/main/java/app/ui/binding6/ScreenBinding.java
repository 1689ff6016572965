/*
 * Binds a screen layout's views to typed fields, either from a view that is already inflated or by
 * inflating the layout first. inflate creates the view from LayoutIds.LAYOUT_ROOT, attaches it if
 * asked, and passes it to bind. bind looks up each child by ID in a fixed order and hands the
 * chart and toolbar subtrees to their own binders. The binding is built only after every lookup
 * succeeds. The first missing view aborts with NullPointerException naming its resource, and
 * getRoot returns the root ConstraintLayout.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.psd2.LayoutIds;
import app.psd2.ViewIds;

import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.button.MaterialButton;

public final class ScreenBinding {
    /**
     * This is the view passed to bind and the one returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final ImageView logo;
    public final ChartViewHolder chart;
    public final AmountLabel amountLabel;
    public final ToolbarAltBinding toolbar;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView footerText;

    /**
     * root, infoLayout and scrollView are accepted so bind can hand over every lookup, but they
     * are not kept. bind passes the same root layout as both rootView and root.
     */
    public ScreenBinding(ConstraintLayout rootView, ConstraintLayout root, ConstraintLayout contentLayout, ImageView logo, ConstraintLayout infoLayout, ChartViewHolder chart, AmountLabel amountLabel, ScrollView scrollView, ToolbarAltBinding toolbar, MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton, TextView titleText, TextView subtitleText, TextView detailText, TextView noteText, TextView footerText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.chart = chart;
        this.amountLabel = amountLabel;
        this.toolbar = toolbar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
    }

    public static ScreenBinding bind(View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails at
        // once with ClassCastException rather than the missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // id always holds the ID of the lookup in progress, so the failure path after the nested
        // checks names the first view that was null. For example, if subtitleText is absent, id
        // equals ViewIds.subtitleText when the chain falls through.
        int id = ViewIds.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(id);
        if (constraintLayout != null) {
            id = ViewIds.logo;
            ImageView imageView = (ImageView) view.findViewById(id);
            if (imageView != null) {
                id = ViewIds.infoLayout;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(id);
                if (constraintLayout2 != null) {
                    id = ViewIds.chart;
                    View chartView = view.findViewById(id);
                    if (chartView != null) {
                        // ChartViewHolder.bind runs as soon as the chart container is found. It
                        // throws its own missing-view error for absent chart children before
                        // amountLabel is even looked up.
                        ChartViewHolder chart = ChartViewHolder.bind(chartView);
                        id = ViewIds.amountLabel;
                        AmountLabel amountLabel = (AmountLabel) view.findViewById(id);
                        if (amountLabel != null) {
                            id = ViewIds.scrollView;
                            ScrollView scrollView = (ScrollView) view.findViewById(id);
                            if (scrollView != null) {
                                id = ViewIds.toolbar;
                                View toolbarView = view.findViewById(id);
                                if (toolbarView != null) {
                                    // The toolbar container is handed to ToolbarAltBinding.bind,
                                    // and its result becomes the toolbar field.
                                    ToolbarAltBinding toolbar = ToolbarAltBinding.bind(toolbarView);
                                    id = ViewIds.primaryButton;
                                    MaterialButton materialButton = (MaterialButton) view.findViewById(id);
                                    if (materialButton != null) {
                                        id = ViewIds.secondaryButton;
                                        MaterialButton materialButton2 = (MaterialButton) view.findViewById(id);
                                        if (materialButton2 != null) {
                                            id = ViewIds.tertiaryButton;
                                            MaterialButton materialButton3 = (MaterialButton) view.findViewById(id);
                                            if (materialButton3 != null) {
                                                id = ViewIds.titleText;
                                                TextView textView = (TextView) view.findViewById(id);
                                                if (textView != null) {
                                                    id = ViewIds.subtitleText;
                                                    TextView textView2 = (TextView) view.findViewById(id);
                                                    if (textView2 != null) {
                                                        id = ViewIds.detailText;
                                                        TextView textView3 = (TextView) view.findViewById(id);
                                                        if (textView3 != null) {
                                                            id = ViewIds.noteText;
                                                            TextView textView4 = (TextView) view.findViewById(id);
                                                            if (textView4 != null) {
                                                                id = ViewIds.footerText;
                                                                TextView textView5 = (TextView) view.findViewById(id);
                                                                if (textView5 != null) {
                                                                    return new ScreenBinding(rootLayout, rootLayout, constraintLayout, imageView, constraintLayout2, chart, amountLabel, scrollView, toolbar, materialButton, materialButton2, materialButton3, textView, textView2, textView3, textView4, textView5);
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
        // This is reached only when a lookup returned null. The resource name of the ID that
        // failed goes into the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ScreenBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so LayoutInflater does not resolve the root's
        // layout params against a parent.
        return inflate(layoutInflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation always passes false for attaching and adds the view by hand when
        // attachToParent is true. viewGroup still serves as the parent for layout params, and it
        // must be non-null whenever attachToParent is true.
        View inflatedView = layoutInflater.inflate(LayoutIds.LAYOUT_ROOT, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflatedView);
        }
        // Binding runs after any attachment, so a missing view is reported only after the view
        // already sits in the parent.
        return bind(inflatedView);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
