/*
 * Fills parts of an account-detail binding from a notification item. bindCoverage, showPlate,
 * clearPlate and showCustom only forward to the longer-named helpers below. The coverage helper
 * shows a card whose title comes from a string resource. It fills a row with one inflated
 * icon-and-label view per coverage entry, lets the arrow icon open and close that row, and reports
 * card taps through the callback. With no entries the card is hidden. The plate and custom helpers
 * share two views, the included plate frame and secondaryText, and each call leaves at most one of
 * them visible.
 */
package app.insurance.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.res3.DrawableResources;
import app.benefit.model.CoverageOnOffList;
import app.benefit.model.SectionHeader;
import app.benefit.model.UiEvent;
import app.benefit.model.ViewState;
import app.util2.VisibilityUtilsKt;

import ui.binding2.AccountDetailBinding;
import ui.binding2.FrameTextBinding;
import ui.binding2.ImageLabelBinding;

public final class CoverageViewsKt {
    /**
     * The callback is a raw Function2 here and is passed through as is, so it receives the item
     * and a UiEvent exactly as bindCoverageList sends them.
     */
    public static final void bindCoverage(AccountDetailBinding binding, ViewState.NotificationItem item, Function2 callback) {
        bindCoverageList(binding, item, callback);
    }

    public static final void showPlate(AccountDetailBinding binding, ViewState.NotificationItem.VehicleNotification vehicle) {
        bindPlate(binding, vehicle);
    }

    public static final void clearPlate(AccountDetailBinding binding) {
        hidePlate(binding);
    }

    /**
     * RiskNotification supplies the custom text. VehicleNotification feeds showPlate instead, and
     * each one hides the other's view.
     */
    public static final void showCustom(AccountDetailBinding binding, ViewState.NotificationItem.RiskNotification risk) {
        bindCustom(binding, risk);
    }

    public static final void bindCoverageList(final AccountDetailBinding binding, final ViewState.NotificationItem item, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        CoverageOnOffList coverage = item.getCoverageList();
        // The card is filled only when the coverage list, its entry collection and at least one
        // entry all exist. Failing any of these falls through to the hide step at the end of the
        // method.
        if ((coverage != null ? coverage.getCoverageOnOff() : null) != null) {
            Collection coverages = item.getCoverageList().getCoverageOnOff();
            if (!(coverages == null || coverages.isEmpty())) {
                FrameLayout frameLayout = binding.detailCard;
                Intrinsics.checkExpressionValueIsNotNull(frameLayout, "cardOnOff");
                // 0 is View.VISIBLE. The return at the end of this branch keeps the GONE step
                // below from undoing it.
                frameLayout.setVisibility(0);
                // getTitle() is a string resource id, so it is resolved through the root view's
                // resources rather than set directly.
                int titleId = item.getCoverageList().getTitle();
                TextView textView = binding.primaryText;
                Intrinsics.checkExpressionValueIsNotNull(textView, "textTitleOnOff");
                ViewGroup viewGroup = binding.getRoot();
                Intrinsics.checkExpressionValueIsNotNull(viewGroup, "root");
                textView.setText(viewGroup.getResources().getString(titleId));
                // Clearing the row first means a rebind of a reused binding replaces the entries
                // instead of appending a second copy.
                binding.infoRow.removeAllViews();
                Iterable coverageItems = item.getCoverageList().getCoverageOnOff();
                for (Object element : coverageItems) {
                    SectionHeader it = (SectionHeader) element;
                    ViewGroup viewGroup2 = binding.getRoot();
                    Intrinsics.checkExpressionValueIsNotNull(viewGroup2, "root");
                    // One fresh icon-and-label view is inflated per entry. getStyle() supplies its
                    // drawable resource and getTitle() its label.
                    ImageLabelBinding bind = ImageLabelBinding.inflate(LayoutInflater.from(viewGroup2.getContext()));
                    bind.icon.setImageResource(it.getStyle());
                    TextView textView2 = bind.titleText;
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "textTitle");
                    textView2.setText(it.getTitle());
                    Intrinsics.checkExpressionValueIsNotNull(bind, "it");
                    binding.infoRow.addView(bind.getRoot());
                }
                // Expands or collapses the coverage list and flips the arrow.
                binding.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        LinearLayout linearLayout = binding.infoRow;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llCoverages");
                        LinearLayout linearLayout2 = binding.infoRow;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "llCoverages");
                        // 8 is View.GONE and 0 is View.VISIBLE. A visible row becomes GONE, and
                        // any other state, INVISIBLE included, becomes VISIBLE.
                        linearLayout.setVisibility(linearLayout2.getVisibility() == 0 ? 8 : 0);
                        // The arrow is chosen after the toggle, so it points up while the row is
                        // open and down while it is closed.
                        binding.icon.setImageResource(binding.infoRow.getVisibility() == 0 ? DrawableResources.ARROW_UP : DrawableResources.ARROW_DOWN);
                        ImageView imageView = binding.icon;
                        LinearLayout linearLayout3 = binding.infoRow;
                        Intrinsics.checkExpressionValueIsNotNull(linearLayout3, "llCoverages");
                        imageView.setImageResource(linearLayout3.getVisibility() == 0 ? DrawableResources.ARROW_UP : DrawableResources.ARROW_DOWN);
                    }
                });
                binding.detailCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // A tap on the card forwards the same item that was bound, with
                        // NoArgEvent, to the callback.
                        function2.invoke(item, UiEvent.NoArgEvent.INSTANCE);
                    }
                });
                return;
            }
        }
        // Reached when there is no list, no entry collection or an empty one. The whole card is
        // removed from the layout.
        FrameLayout frameLayout2 = binding.detailCard;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "cardOnOff");
        frameLayout2.setVisibility(8);
    }

    public static final void bindPlate(AccountDetailBinding binding, ViewState.NotificationItem.VehicleNotification vehicle) {
        TextView textCustom = binding.secondaryText;
        Intrinsics.checkExpressionValueIsNotNull(textCustom, "textCustom");
        // The custom text is hidden first, so only the plate frame shows the plate string.
        textCustom.setVisibility(8);
        FrameTextBinding plate = binding.includedInfo;
        FrameLayout frameLayout = plate.rootView;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "flPlate");
        frameLayout.setVisibility(0);
        TextView textView = plate.messageText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "textPlate");
        textView.setText(vehicle.getPlate());
    }

    public static final void hidePlate(AccountDetailBinding binding) {
        FrameLayout frameLayout = binding.includedInfo.rootView;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "includePlate.flPlate");
        // Both shared views end up GONE, leaving neither plate nor custom text on screen.
        frameLayout.setVisibility(8);
        TextView textView = binding.secondaryText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "textCustom");
        textView.setVisibility(8);
    }

    public static final void bindCustom(AccountDetailBinding binding, ViewState.NotificationItem.RiskNotification risk) {
        FrameLayout frameLayout = binding.includedInfo.rootView;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "includePlate.flPlate");
        frameLayout.setVisibility(8);
        TextView textView = binding.secondaryText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "textCustom");
        textView.setVisibility(0);
        TextView textView2 = binding.secondaryText;
        Intrinsics.checkExpressionValueIsNotNull(textView2, "textCustom");
        textView2.setText(risk.getRiskDirection());
        TextView textView3 = binding.secondaryText;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "textCustom");
        // This last call decides the final visibility. An empty risk direction, length 0, ends
        // GONE despite the VISIBLE set above. Any non-empty text stays visible.
        textView3.setVisibility(VisibilityUtilsKt.visibleOrGone(risk.getRiskDirection().length() > 0));
    }
}
