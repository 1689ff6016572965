/*
 * Renders a list of TransferOption rows in a RecyclerView, with one layout per row variant.
 * getItemViewType turns each item's class into a view type, onCreateViewHolder turns that view
 * type back into a layout resource, and onBindViewHolder picks the matching bind method of
 * ActionViewHolder by the item's class. The three methods must agree: a variant with no branch
 * throws in getItemViewType, gets the spacer layout in onCreateViewHolder, or is left unbound. The
 * adapter only reads the list it is given, and each bind method rewrites the views it touches,
 * because holders are reused between rows.
 */
package app.actions.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.options.AlertStyle;
import app.options.TransferOption;
import app.resources.Colors;
import app.resources.DrawableIds;
import app.resources.Layouts;
import app.resources.StringResources;
import app.resources.ViewIds;
import app.util2.ColorUtils;
import app.util2.VisibilityUtils;

import com.teldelix.widgets.components.labels.AmountLabel;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {

    /**
     * Holds the caller's list itself, not a copy; this class only reads it through get and size.
     */
    public final List<TransferOption> items;

    public ActionAdapter(final List<? extends TransferOption> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        // The cast widens List<? extends TransferOption> to List<TransferOption> without copying.
        // It holds up because nothing in this class writes to the list through this field.
        this.items = (List<TransferOption>) list;
    }

    @Override
    public void onBindViewHolder(final ActionAdapter.ActionViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final TransferOption transferOptionItem = items.get(position);
        // SpacerItem has no branch here, so a spacer row is only inflated and never bound; an item
        // of any unlisted class is skipped the same way.
        if (transferOptionItem instanceof TransferOption.SuccessItem) {
            holder.bindSuccessItem((TransferOption.SuccessItem) transferOptionItem);
        } else if (transferOptionItem instanceof TransferOption.AmountItem) {
            holder.bindAmountItem((TransferOption.AmountItem) transferOptionItem);
        } else if (transferOptionItem instanceof TransferOption.ActionItem) {
            holder.bindActionItem((TransferOption.ActionItem) transferOptionItem);
        } else if (transferOptionItem instanceof TransferOption.CustomItem) {
            holder.bindCustomItem((TransferOption.CustomItem) transferOptionItem);
        } else if (transferOptionItem instanceof TransferOption.HeaderItem) {
            holder.bindHeaderItem((TransferOption.HeaderItem) transferOptionItem);
        } else if (transferOptionItem instanceof TransferOption.AlertItem) {
            holder.bindAlertItem((TransferOption.AlertItem) transferOptionItem);
        }
    }

    @Override
    public ActionAdapter.ActionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View types are compared against throwaway instances built with every argument defaulted.
        // An unmatched type falls back to the spacer layout.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                viewType == TransferOption.SpacerItem.Type.getViewType() ?
                        Layouts.layoutSpacer :
                        viewType == new TransferOption.SuccessItem().getViewType() ?
                                Layouts.layoutSuccess :
                                viewType == new TransferOption.AmountItem().getViewType() ?
                                        Layouts.layoutAmount :
                                        viewType == new TransferOption.ActionItem().getViewType() ?
                                                Layouts.layoutAction :
                                                viewType == new TransferOption.CustomItem().getViewType() ?
                                                        Layouts.layoutCustom :
                                                        viewType == new TransferOption.HeaderItem().getViewType() ?
                                                                Layouts.layoutHeader :
                                                                viewType == new TransferOption.AlertItem().getViewType() ?
                                                                        Layouts.layoutAlert :
                                                                        Layouts.layoutSpacer
                ,parent,false
        );
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026rent, false\n            )");
        return new ActionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The view type is read from a default instance of each variant, as onCreateViewHolder
        // also does, so the two methods always agree for a given class whatever a real item's own
        // getViewType returns.
        final TransferOption transferOptionItem = items.get(position);
        final int viewType;
        if (transferOptionItem instanceof TransferOption.SpacerItem) {
            viewType = TransferOption.SpacerItem.Type.getViewType();
        } else if (transferOptionItem instanceof TransferOption.AmountItem) {
            viewType = new TransferOption.AmountItem().getViewType();
        } else if (transferOptionItem instanceof TransferOption.ActionItem) {
            viewType = new TransferOption.ActionItem().getViewType();
        } else if (transferOptionItem instanceof TransferOption.CustomItem) {
            viewType = new TransferOption.CustomItem().getViewType();
        } else if (transferOptionItem instanceof TransferOption.HeaderItem) {
            viewType = new TransferOption.HeaderItem().getViewType();
        } else if (transferOptionItem instanceof TransferOption.AlertItem) {
            viewType = new TransferOption.AlertItem().getViewType();
        } else if (transferOptionItem instanceof TransferOption.SuccessItem) {
            viewType = new TransferOption.SuccessItem().getViewType();
        } else {
            // A TransferOption of any other class throws here, so a new variant needs a branch
            // before it can be shown.
            throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    /**
     * Keeps only the row's root view; each bind method looks up its child views by id on every
     * call.
     */
    public final class ActionViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;

        public ActionViewHolder(final View currentView) {
            super(currentView);
            Intrinsics.checkNotNullParameter(currentView, "currentView");
            this.rootView = currentView;
        }

        /**
         * Binds a tappable option row. A click passes the item itself to the item's onClick
         * function when there is one, and the returned value is ignored.
         */
        public final void bindActionItem(final TransferOption.ActionItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            final View $this$bindActionItem = this.rootView;
            // The listener is set again on every bind, so a reused row never keeps an earlier
            // item's callback. getOnClick is read at click time, not at bind time.
            $this$bindActionItem.setOnClickListener(new View.OnClickListener() {
                public final void onClick(final View it) {
                    final Function1 onClick = actionItem.getOnClick();
                    if (onClick != null) {
                        final Unit invoke = (Unit) onClick.invoke(actionItem);
                    }
                }
            });
            final ImageView actionImageView = (ImageView) $this$bindActionItem.findViewById(ViewIds.optionImageView);
            final Integer iconRes = actionItem.getIconRes();
            // A null icon resource passes 0, which leaves the image empty instead of keeping the
            // previous item's icon.
            actionImageView.setImageResource((iconRes != null) ? iconRes : 0);
            final Integer iconTint = actionItem.getIconTint();
            // Without a tint, the color filter is cleared so that a tint from an earlier bind does
            // not carry over.
            if (iconTint != null) {
                actionImageView.setColorFilter(iconTint.intValue());
            } else {
                actionImageView.clearColorFilter();
            }
            final ImageView actionIconImageView = $this$bindActionItem.findViewById(ViewIds.optionIconActionImageView);
            Intrinsics.checkNotNullExpressionValue(actionIconImageView, "this.findViewById<ImageV\u2026ptionIconActionImageView)");
            // optionIconActionImageView shows only for enabled items; GONE also frees its space.
            actionIconImageView.setVisibility(actionItem.isEnabled() ? View.VISIBLE : View.GONE);
            final MaterialTextView actionTitleTextView = (MaterialTextView) $this$bindActionItem.findViewById(ViewIds.optionTitleTextView);
            actionTitleTextView.setText(actionItem.getTitle());
            final CharSequence charSequence = actionItem.getTitle();
            // The title is hidden through toVisibility(false) when it is null or has length 0, so
            // a title of "" hides the view. The subtitle below is set with no change to its
            // visibility.
            actionTitleTextView.setVisibility(VisibilityUtils.toVisibility(!(charSequence == null || charSequence.length() == 0)));
            final MaterialTextView actionSubtitleTextView = $this$bindActionItem.findViewById(ViewIds.optionSubtitleTextView);
            Intrinsics.checkNotNullExpressionValue(actionSubtitleTextView, "this.findViewById<Materi\u2026ssOptionSubtitleTextView)");
            actionSubtitleTextView.setText(actionItem.getSubtitle());
            final View topSeparatorView = $this$bindActionItem.findViewById(ViewIds.optionTopSeparatorView);
            Intrinsics.checkNotNullExpressionValue(topSeparatorView, "this.findViewById<View>(\u2026ssOptionTopSeparatorView)");
            // Each separator shows only when the item asks for it, and both are reset on every
            // bind.
            topSeparatorView.setVisibility(actionItem.hasTopSeparator() ? View.VISIBLE : View.GONE);
            final View bottomSeparatorView = $this$bindActionItem.findViewById(ViewIds.optionBottomSeparatorView);
            Intrinsics.checkNotNullExpressionValue(bottomSeparatorView, "this.findViewById<View>(\u2026ptionBottomSeparatorView)");
            bottomSeparatorView.setVisibility(actionItem.hasBottomSeparator() ? View.VISIBLE : View.GONE);
            // These lines come after setOnClickListener because that call makes the view
            // clickable. Setting clickable and focusable last lets a disabled item ignore taps
            // even though a listener is attached.
            $this$bindActionItem.setClickable(actionItem.isEnabled());
            $this$bindActionItem.setFocusable(actionItem.isEnabled());
        }

        /**
         * Binds an alert row whose look depends only on whether the style is AlertStyle.RED; every
         * other style gets the neutral look.
         */
        public final void bindAlertItem(final TransferOption.AlertItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            final View $this$bindAlertItem = this.rootView;
            final String text = actionItem.getTitle();

            // An explicit title wins. Without one, the title falls back to the error title string
            // for RED and to the success title string for any other style.
            if (text != null) {
                final TextView textView = (TextView) $this$bindAlertItem.findViewById(ViewIds.succcesTitleAlert);
                Intrinsics.checkNotNullExpressionValue(textView, "this.findViewById<TextVi\u2026>(R.id.succcesTitleAlert)");
                textView.setText(text);
            } else {
                final TextView textView2 = (TextView) $this$bindAlertItem.findViewById(ViewIds.succcesTitleAlert);
                Intrinsics.checkNotNullExpressionValue(textView2, "this.findViewById<TextVi\u2026>(R.id.succcesTitleAlert)");
                final Resources resources = $this$bindAlertItem.getResources();
                int resourceId = (actionItem.getStyle() == AlertStyle.RED) ? StringResources.errorTitle : StringResources.successTitle;
                textView2.setText(resources.getString(resourceId));
            }
            final TextView textView3 = (TextView) $this$bindAlertItem.findViewById(ViewIds.succcesContentAlert);
            Intrinsics.checkNotNullExpressionValue(textView3, "this.findViewById<TextVi\u2026R.id.succcesContentAlert)");
            textView3.setText(actionItem.getContent());
            final ImageView imageView = (ImageView) $this$bindAlertItem.findViewById(ViewIds.contentImageSuccessAlert);
            int n;
            // The icon tint comes from ColorUtils.getIconColor for RED and from the colorNeutral
            // color resource otherwise. It is applied as a tint list, which replaces any tint set
            // by a previous bind.
            if (actionItem.getStyle() == AlertStyle.RED) {
                final Context context = $this$bindAlertItem.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                n = ColorUtils.getIconColor(context);
            } else {
                n = androidx.core.content.ContextCompat.getColor($this$bindAlertItem.getContext(), Colors.colorNeutral);
            }
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(n));
            // The tappable area's background follows the same RED test, so the title fallback,
            // icon tint and background always change together.
            $this$bindAlertItem.findViewById(ViewIds.successTappableViewAlert).setBackgroundResource((actionItem.getStyle() == AlertStyle.RED) ? DrawableIds.redAlertBackground : DrawableIds.defaultAlertBackground);
        }

        /**
         * Sets the message and the ready text as given; a null value leaves the matching view
         * empty.
         */
        public final void bindHeaderItem(final TransferOption.HeaderItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            final View $this$bindHeaderItem = this.rootView;
            final TextView messageTextView = (TextView) $this$bindHeaderItem.findViewById(ViewIds.headerMessageTextView);
            Intrinsics.checkNotNullExpressionValue(messageTextView, "this.findViewById<TextVi\u2026iveHeaderMessageTextView)");
            messageTextView.setText(actionItem.getMessage());
            final String it = actionItem.getReadyText();
            final TextView readyTextView = (TextView) $this$bindHeaderItem.findViewById(ViewIds.headerReadyTextView);
            Intrinsics.checkNotNullExpressionValue(readyTextView, "this.findViewById<TextVi\u2026ativeHeaderReadyTextView)");
            readyTextView.setText(it);
        }

        /**
         * Binds an amount row: the amount with its currency, an optional info line and an optional
         * subtitle.
         */
        public final void bindAmountItem(final TransferOption.AmountItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            final View $this$bindAmountItem = this.rootView;
            final AmountLabel actionItemLabel = (AmountLabel) $this$bindAmountItem.findViewById(ViewIds.amountLabel);
            // Fraction digits drop to zero only for an explicit TRUE. Null or false restore the
            // label's default of two, which a recycled row may have lost.
            if (Intrinsics.areEqual(actionItem.getIntegerOnly(), Boolean.TRUE)) {
                actionItemLabel.setMinimumFractionDigits(0);
                actionItemLabel.setMaximumFractionDigits(0);
            } else {
                actionItemLabel.setMinimumFractionDigits(2);
                actionItemLabel.setMaximumFractionDigits(2);
            }
            actionItemLabel.showAmount(actionItem.getAmount(), actionItem.getCurrency());
            final String infoLabelText = actionItem.getInfoText();
            // The info text is set when present and cleared otherwise.
            if (infoLabelText != null) {
                final TextView infoLabel = (TextView) $this$bindAmountItem.findViewById(ViewIds.amountInfoLabel);
                Intrinsics.checkNotNullExpressionValue(infoLabel, "this.findViewById<TextView>(R.id.amountInfoLabel)");
                infoLabel.setText(infoLabelText);
            } else {
                ((TextView) $this$bindAmountItem.findViewById(ViewIds.amountInfoLabel)).setText(null);
            }
            // n holds the subtitle view only when a subtitle was set and stays null otherwise; the
            // next check uses it to hide the view. A subtitle of "" is not null, so it is still
            // shown as VISIBLE.
            final String it = actionItem.getSubtitle();
            TextView n;
            if (it != null) {
                final TextView subtitleLabelTextView =  $this$bindAmountItem.findViewById(ViewIds.amountSubtitleLabel);
                n = subtitleLabelTextView;
                subtitleLabelTextView.setText(it);
                subtitleLabelTextView.setVisibility(View.VISIBLE);
            } else {
                n = null;
            }
            // Without a subtitle the view becomes GONE, which undoes a VISIBLE left on a reused
            // row.
            if (n == null) {
                final TextView subtitleLabelTextView2 = ($this$bindAmountItem.findViewById(ViewIds.amountSubtitleLabel));
                Intrinsics.checkNotNullExpressionValue(subtitleLabelTextView2, "this.findViewById<TextVi\u2026R.id.amountSubtitleLabel)");
                subtitleLabelTextView2.setVisibility(View.GONE);
            }
        }

        /**
         * Hosts a view supplied by the item. The container is emptied first so a reused row never
         * shows an earlier item's view, and a null view leaves the container empty.
         */
        public final void bindCustomItem(final TransferOption.CustomItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            final View customView = actionItem.getView();
            ((FrameLayout) this.rootView.findViewById(ViewIds.customViewContainer)).removeAllViews();
            if (customView != null) {
                // A view can have only one parent, and addView throws if it already has one. The
                // view is therefore first taken out of whatever ViewGroup holds it, such as the
                // container of another row it was bound to.
                final ViewParent parent = customView.getParent();
                final ViewGroup viewGroup = ((parent instanceof ViewGroup) ? ((ViewGroup)parent) : null);
                if (viewGroup != null) {
                    viewGroup.removeView(customView);
                }
                ((FrameLayout) this.rootView.findViewById(ViewIds.customViewContainer)).addView(customView);
            }
        }

        /**
         * Copies the item's title and subtitle into the two text views; a null value leaves its
         * view empty.
         */
        public final void bindSuccessItem(final TransferOption.SuccessItem actionItem) {
            Intrinsics.checkNotNullParameter(actionItem, "actionItem");
            final View $this$bindSuccessItem = this.rootView;
            final String successTitle = actionItem.getTitle();
            final TextView successTitleTextView = (TextView) $this$bindSuccessItem.findViewById(ViewIds.successTextView);
            Intrinsics.checkNotNullExpressionValue(successTitleTextView, "this.findViewById<TextView>(R.id.successTextView)");
            successTitleTextView.setText(successTitle);
            final String successSubtitle = actionItem.getSubtitle();
            final TextView successSubtitleTextView = (TextView) $this$bindSuccessItem.findViewById(ViewIds.successSubtitleView);
            Intrinsics.checkNotNullExpressionValue(successSubtitleTextView, "this.findViewById<TextVi\u2026R.id.successSubtitleView)");
            successSubtitleTextView.setText(successSubtitle);
        }
    }
}
