/*
 * Binds an insurance-detail view state into a card: animated summary values, a bonus caption,
 * slider labels, dividers, a bonus banner and click handlers. bind() is the entry point and
 * ignores any other ViewState. It calls the helpers in a fixed order, and several of them write
 * the same views, so the last writer decides. For example, bindDividers sets the caption's
 * visibility after bindInfoText, and bindValues overwrites some of its own earlier visibility
 * settings. The item's selected flag is state that bindAnimations both reads and sets, so the
 * intro plays once per item and later binds jump to the end frames.
 */
package app.insurance.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.teldelix.widgets.utils.TextViewUtils;
import com.airbnb.lottie.LottieAnimationView;

import app.date.DateFormatter;
import app.res3.ColorResources;
import app.res3.Dimens;
import app.res3.LayoutIds;
import app.res3.StringResources;
import app.benefit.model.BonusConfig;
import app.benefit.model.UiEvent;
import app.benefit.model.ViewState;
import app.util2.TextHelper;
import app.util2.VisibilityUtilsKt;

import ui.binding2.AnimatedSummaryBinding;
import ui.binding2.CardDetailBinding;
import ui.binding2.GuidelineFormBinding;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

/**
 * All helpers resolve strings, colours and drawables through the context of the same itemView.
 */
public final class InsuranceCardHolder extends BaseViewHolder<ViewState> {
    // Plays the intro animations the first time, afterwards jumps straight to their end state.
    public final void bindAnimations(ViewState.InsuranceDetail insurance, AnimatedSummaryBinding lottie) {
        // The intro runs only while the item is not selected yet. Otherwise each animation is jumped to
        // its last frame and nothing plays.
        if (!insurance.getSelected()) {
            LottieAnimationView ivCard = lottie.firstAnimation;
            Intrinsics.checkExpressionValueIsNotNull(ivCard, "lottie.ivCard");
            // resetAnimation rewinds each view to frame 0 and sets double speed. A recycled view
            // therefore starts the intro from its beginning rather than from a leftover frame.
            resetAnimation(ivCard);
            LottieAnimationView ivMonthly = lottie.fourthAnimation;
            Intrinsics.checkExpressionValueIsNotNull(ivMonthly, "lottie.ivMonthly");
            resetAnimation(ivMonthly);
            LottieAnimationView ivDate = lottie.secondAnimation;
            Intrinsics.checkExpressionValueIsNotNull(ivDate, "lottie.ivDate");
            resetAnimation(ivDate);
            LottieAnimationView ivDateExpanded = lottie.thirdAnimation;
            Intrinsics.checkExpressionValueIsNotNull(ivDateExpanded, "lottie.ivDateExpanded");
            resetAnimation(ivDateExpanded);
            // Only firstAnimation is started directly. These listeners start the monthly and date
            // animations from its start, so this wiring must happen before playAnimation().
            lottie.firstAnimation.addAnimatorListener(new IntroAnimatorListener(insurance, lottie));
            // Attached to fourthAnimation, not firstAnimation. It only fires if the monthly
            // animation is actually played.
            lottie.fourthAnimation.addAnimatorListener(new DateAnimatorListener(lottie));
            lottie.firstAnimation.playAnimation();
            // This marks the item as selected, so the next bind jumps to the end state.
            insurance.setSelected(true);
            return;
        }
        LottieAnimationView ivCard2 = lottie.firstAnimation;
        Intrinsics.checkExpressionValueIsNotNull(ivCard2, "lottie.ivCard");
        // setProgress(1) jumps to the last frame without playing, so a rebind shows the finished
        // state at once.
        ivCard2.setProgress(1);
        // When there is no monthly animation URL, fourthAnimation holds the static drawable set in
        // bindValues. It is made visible here instead of being advanced.
        if (insurance.getBonusConfigVO().getMonthlyPaymentUrl() != null) {
            LottieAnimationView ivMonthly2 = lottie.fourthAnimation;
            Intrinsics.checkExpressionValueIsNotNull(ivMonthly2, "lottie.ivMonthly");
            ivMonthly2.setProgress(1);
        } else {
            ImageView ivMonthlyIcon = lottie.fourthAnimation;
            Intrinsics.checkExpressionValueIsNotNull(ivMonthlyIcon, "lottie.ivMonthly");
            // 0 is VISIBLE. bindValues leaves this view INVISIBLE (4) whenever it installs an
            // installment-count drawable, and this is where a later bind reveals it.
            ivMonthlyIcon.setVisibility(0);
        }
        LottieAnimationView ivDate2 = lottie.secondAnimation;
        Intrinsics.checkExpressionValueIsNotNull(ivDate2, "lottie.ivDate");
        ivDate2.setProgress(1);
        LottieAnimationView ivDateExpanded2 = lottie.thirdAnimation;
        Intrinsics.checkExpressionValueIsNotNull(ivDateExpanded2, "lottie.ivDateExpanded");
        ivDateExpanded2.setProgress(1);
    }

    /**
     * Only a non-highlighted config recolours the two dividers, bottomDivider with the light
     * colour and divider with the dark one. A highlighted config leaves both colours untouched.
     */
    public final void bindBackground(CardDetailBinding binding, ViewState.InsuranceDetail insurance) {
        if (!insurance.getBonusConfigVO().getHighlighted()) {
            GuidelineFormBinding infoSection = binding.infoSection;
            View view = infoSection.bottomDivider;
            View view2 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
            view.setBackgroundColor(ContextCompat.getColor(view2.getContext(), ColorResources.LIGHT_DIVIDER));
            View view3 = infoSection.divider;
            View view4 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
            view3.setBackgroundColor(ContextCompat.getColor(view4.getContext(), ColorResources.DARK_DIVIDER));
        }
    }

    /**
     * Fills the animated summary from the config and the item. It calls bindAnimations last, once
     * the monthly image or animation and the date animations have their content.
     */
    public final void bindValues(CardDetailBinding binding, ViewState.InsuranceDetail insurance) {
        // An installment-count drawable replaces the monthly Lottie content and starts INVISIBLE
        // (4). The animation code reveals it only where getMonthlyPaymentUrl() is null. Without a
        // count, the monthly payment URL is loaded as the animation.
        if (insurance.getBonusConfigVO().getInstallmentCount() != null) {
            View view = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
            binding.detailSection.fourthAnimation.setImageDrawable(view.getContext().getDrawable(insurance.getBonusConfigVO().getInstallmentCount()));
            ImageView tintableImageView = binding.detailSection.fourthAnimation;
            Intrinsics.checkExpressionValueIsNotNull(tintableImageView, "lottie.ivMonthly");
            tintableImageView.setVisibility(4);
        } else {
            binding.detailSection.fourthAnimation.setAnimation(insurance.getBonusConfigVO().getMonthlyPaymentUrl());
        }
        // A CurrentPaymentConfig uses the compact date secondAnimation and hides the expanded one.
        // Other configs show thirdAnimation instead. fourthTitle's visibility is set again further down
        // from getEnabled(), and that later setting wins.
        if ((insurance.getBonusConfigVO() instanceof BonusConfig.CurrentPaymentConfig)) {
            AnimatedSummaryBinding lottie = binding.detailSection;
            // The next payment URL goes to whichever date view this branch leaves visible:
            // secondAnimation here, thirdAnimation in the else branch.
            lottie.secondAnimation.setAnimation(insurance.getBonusConfigVO().getNextPaymentUrl());
            ImageView imageView = lottie.secondAnimation;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "ivDate");
            imageView.setVisibility(0);
            ImageView imageView2 = lottie.thirdAnimation;
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "ivDateExpanded");
            imageView2.setVisibility(8);
            TextView inscriptionTextView = lottie.fourthTitle;
            Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView, "tvNextValueDateIcon");
            inscriptionTextView.setVisibility(8);
        } else {
            AnimatedSummaryBinding lottie2 = binding.detailSection;
            lottie2.thirdAnimation.setAnimation(insurance.getBonusConfigVO().getNextPaymentUrl());
            ImageView imageView3 = lottie2.secondAnimation;
            Intrinsics.checkExpressionValueIsNotNull(imageView3, "ivDate");
            imageView3.setVisibility(8);
            ImageView imageView4 = lottie2.thirdAnimation;
            Intrinsics.checkExpressionValueIsNotNull(imageView4, "ivDateExpanded");
            imageView4.setVisibility(0);
        }
        TextView inscriptionTextView2 = binding.detailSection.firstDescription;
        Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView2, "lottie.tvInsuranceValue");
        // firstDescription shows the insurance number text. The two titles below come from
        // getMinMonths() and getMaxMonths(), both used as string resource ids.
        inscriptionTextView2.setText(insurance.getNumInsurance());
        TextView inscriptionTextView3 = binding.detailSection.firstTitle;
        Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView3, "lottie.tvInsuranceTitle");
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        inscriptionTextView3.setText(view.getContext().getString(insurance.getBonusConfigVO().getMinMonths()));
        TextView inscriptionTextView4 = binding.detailSection.secondTitle;
        Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView4, "lottie.tvMonthlyTitle");
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        inscriptionTextView4.setText(view2.getContext().getString(insurance.getBonusConfigVO().getMaxMonths()));
        TextView labelTextView = binding.detailSection.secondDescription;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView, "lottie.tvMonthlyValue");
        // Amounts are split at ',' for the two text sizes, while dates further down are split at a
        // space.
        labelTextView.setText(formatWithSeparator(insurance.getBonusConfigVO().getCurrentMonthlyPayment(), ','));
        // The date stays empty when there is no notify value. thirdDescription and fourthTitle then get an empty
        // text.
        String dateLiteral = "";
        if (insurance.getDate() != null) {
            Long timeInMillis = insurance.getDate().getTime();
            View view3 = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
            String pattern = view3.getContext().getString(StringResources.FORMAT_DAY_MONTH);
            Intrinsics.checkExpressionValueIsNotNull(pattern, "itemView.context.getStri….string.format_day_month)");
            String date = DateFormatter.formatWithPattern$default(timeInMillis, pattern, null, 4, null);
            // Keeps the text before the first '.', or the whole string when it has no dot. For
            // example, a formatted "05.03" becomes "05".
            dateLiteral = StringsKt.substringBefore(date, ".", date);
            if (dateLiteral == null) {
                dateLiteral = "";
            }
        }
        TextView inscriptionTextView5 = binding.detailSection.fourthTitle;
        Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView5, "lottie.tvNextValueDateIcon");
        // fourthTitle gets the date text in every case, even when the view ends up hidden below.
        inscriptionTextView5.setText(formatWithSeparator(dateLiteral, ' '));
        TextView labelTextView2 = binding.detailSection.thirdDescription;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView2, "lottie.tvNextValue");
        // When enabled, thirdDescription shows the date. Otherwise it shows getNextMonthPayment() split at ','.
        labelTextView2.setText(insurance.getBonusConfigVO().getEnabled() ? formatWithSeparator(dateLiteral, ' ') : formatWithSeparator(insurance.getNextMonthPayment(), ','));
        AnimatedSummaryBinding lottie3 = binding.detailSection;
        TextView labelTextView3 = lottie3.fourthDescription;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView3, "tvPercent");
        // fourthDescription's visibility is overwritten two lines down from getVisible(), so getEnabled() has
        // no lasting effect on it.
        labelTextView3.setVisibility(VisibilityUtilsKt.visibleOrGone(!insurance.getBonusConfigVO().getEnabled()));
        TextView inscriptionTextView6 = lottie3.fourthTitle;
        Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView6, "tvNextValueDateIcon");
        // Final fourthTitle visibility for this method. For example, a CurrentPaymentConfig that
        // is not enabled still ends with fourthTitle VISIBLE, despite the GONE set in its branch.
        inscriptionTextView6.setVisibility(VisibilityUtilsKt.visibleOrGone(!insurance.getBonusConfigVO().getEnabled()));
        // getVisible() alone decides fourthDescription, independent of the enabled flag used on
        // the line before.
        binding.detailSection.fourthDescription.setVisibility(VisibilityUtilsKt.visibleOrGone(insurance.getBonusConfigVO().getVisible()));
        TextView percentView = binding.detailSection.fourthDescription;
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        View view4 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
        String format = view4.getContext().getString(StringResources.FLAT_RATE_BONUS_PERCENT);
        Intrinsics.checkExpressionValueIsNotNull(format, "itemView.context.getStri…percent\n                )");
        Object[] objArr = {insurance.getBonusConfigVO().getBonusPercentage()};
        // The bonus percentage fills the FLAT_RATE_BONUS_PERCENT string. String.format with no
        // locale argument uses the default locale, which affects number formatting inside the
        // placeholder.
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
        percentView.setText(format2);
        AnimatedSummaryBinding animatedSummaryBinding = binding.detailSection;
        Intrinsics.checkExpressionValueIsNotNull(animatedSummaryBinding, "lottie");
        // Runs last, so the views it resets, plays or jumps to the end already hold the content
        // set above.
        bindAnimations(insurance, animatedSummaryBinding);
    }

    /**
     * For a CurrentPaymentConfig the caption is cleared and hidden and the slider labels are left
     * as they are. bindDividers, which runs later, sets the caption's visibility again from
     * getExpanded().
     */
    public final void bindInfoText(CardDetailBinding binding, BonusConfig config) {
        if ((config instanceof BonusConfig.CurrentPaymentConfig)) {
            TextView tpLabelTextView = binding.captionText;
            Intrinsics.checkExpressionValueIsNotNull(tpLabelTextView, "textInfoTitle");
            tpLabelTextView.setText("");
            TextView tpLabelTextView2 = binding.captionText;
            Intrinsics.checkExpressionValueIsNotNull(tpLabelTextView2, "textInfoTitle");
            tpLabelTextView2.setVisibility(8);
            return;
        }
        // Other configs get the caption from BONUS_INFO_FORMAT rendered as HTML, and the three
        // slider labels from the bonus percentage list.
        TextView tpLabelTextView3 = binding.captionText;
        Intrinsics.checkExpressionValueIsNotNull(tpLabelTextView3, "textInfoTitle");
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        String format = view.getContext().getString(StringResources.BONUS_INFO_FORMAT);
        Intrinsics.checkExpressionValueIsNotNull(format, "itemView.context.getStri…                        )");
        Object[] objArr = new Object[1];
        // The percentage list must hold at least three entries, indexes 0 to 2. A highlighted
        // config shows entry 1 in the caption and any other config entry 2. For example, [5, 10,
        // 15] gives 10 or 15.
        objArr[0] = config.getHighlighted() ? config.getBonusPercentageList().get(1) : config.getBonusPercentageList().get(2);
        String format2 = String.format(format, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
        // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, so markup in the formatted string is
        // rendered rather than shown as text.
        tpLabelTextView3.setText(HtmlCompat.fromHtml(format2, 0));
        // The start, progress and end labels show entries 0, 1 and 2 in that order, each through
        // the same percent format as the caption value.
        TextView startLabel = binding.infoSection.thirdLabel;
        Intrinsics.checkExpressionValueIsNotNull(startLabel, "slider.tvStartLabel");
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        String format3 = view2.getContext().getString(StringResources.FLAT_RATE_BONUS_PERCENT);
        Intrinsics.checkExpressionValueIsNotNull(format3, "itemView.context.getStri…_flat_rate_bonus_percent)");
        Object[] objArr2 = {config.getBonusPercentageList().get(0)};
        String format4 = String.format(format3, Arrays.copyOf(objArr2, objArr2.length));
        Intrinsics.checkExpressionValueIsNotNull(format4, "java.lang.String.format(format, *args)");
        startLabel.setText(format4);
        TextView progressLabel = binding.infoSection.secondLabel;
        Intrinsics.checkExpressionValueIsNotNull(progressLabel, "slider.tvProgressLabel");
        View view3 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "itemView");
        String format5 = view3.getContext().getString(StringResources.FLAT_RATE_BONUS_PERCENT);
        Intrinsics.checkExpressionValueIsNotNull(format5, "itemView.context.getStri…_flat_rate_bonus_percent)");
        Object[] objArr3 = {config.getBonusPercentageList().get(1)};
        String format6 = String.format(format5, Arrays.copyOf(objArr3, objArr3.length));
        Intrinsics.checkExpressionValueIsNotNull(format6, "java.lang.String.format(format, *args)");
        progressLabel.setText(format6);
        TextView endLabel = binding.infoSection.firstLabel;
        Intrinsics.checkExpressionValueIsNotNull(endLabel, "slider.tvEndLabel");
        View view4 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view4, "itemView");
        String format7 = view4.getContext().getString(StringResources.FLAT_RATE_BONUS_PERCENT);
        Intrinsics.checkExpressionValueIsNotNull(format7, "itemView.context.getStri…ent\n                    )");
        Object[] objArr4 = {config.getBonusPercentageList().get(2)};
        String format8 = String.format(format7, Arrays.copyOf(objArr4, objArr4.length));
        Intrinsics.checkExpressionValueIsNotNull(format8, "java.lang.String.format(format, *args)");
        endLabel.setText(format8);
    }

    /**
     * Rewinds to frame 0 and doubles the playback speed, so a later playAnimation() runs at twice
     * the authored rate. This method does not start playback itself.
     */
    public final void resetAnimation(LottieAnimationView view) {
        view.setProgress(0.0f);
        view.setSpeed(2.0f);
    }

    /**
     * Passes the large and small text dimensions and the separator to
     * TextViewUtils.applySizeSpans. Callers use ',' for amounts and ' ' for dates.
     */
    public final Spannable formatWithSeparator(String value, char separator) {
        TextViewUtils textViewUtils = TextViewUtils.INSTANCE;
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        return textViewUtils.applySizeSpans(context, value, Dimens.TEXT_SIZE_LARGE, Dimens.TEXT_SIZE_SMALL, separator);
    }

    @Override
    public void bind(final ViewState item, final Function2<? super ViewState, ? super UiEvent, Unit> callback) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // For any other ViewState the view is left exactly as it was, listeners included.
        if ((item instanceof ViewState.InsuranceDetail)) {
            // CardDetailBinding.bind() wraps the existing itemView and only looks up its child
            // views, so a new binding each time does not inflate anything.
            CardDetailBinding binding = CardDetailBinding.bind(this.itemView);
            ViewState.InsuranceDetail insurance = (ViewState.InsuranceDetail) item;
            // The order matters. bindDividers runs after bindInfoText, so its getExpanded()
            // visibility for the caption is the final one.
            bindValues(binding, insurance);
            bindInfoText(binding, insurance.getBonusConfigVO());
            bindSliderLabels(binding, insurance.getBonusConfigVO());
            bindBackground(binding, insurance);
            bindDividers(binding, insurance);
            bindBanner(binding, insurance, callback);
            // The whole card and the action button send the same event, PrimaryButtonClickEvent
            // with a null argument, for the bound item.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    callback.invoke(item, new UiEvent.PrimaryButtonClickEvent(null));
                }
            });
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    callback.invoke(item, new UiEvent.PrimaryButtonClickEvent(null));
                }
            });
        }
    }

    /**
     * The short divider, the caption and the slider all follow getExpanded(). GONE removes them
     * from the layout.
     */
    public final void bindDividers(CardDetailBinding binding, ViewState.InsuranceDetail insurance) {
        View view = binding.dividerView;
        Intrinsics.checkExpressionValueIsNotNull(view, "dividerShort");
        // All three views are set on every bind, so none of them keeps a previous item's
        // visibility.
        view.setVisibility(VisibilityUtilsKt.visibleOrGone(insurance.getBonusConfigVO().getExpanded()));
        TextView tpLabelTextView = binding.captionText;
        Intrinsics.checkExpressionValueIsNotNull(tpLabelTextView, "textInfoTitle");
        tpLabelTextView.setVisibility(VisibilityUtilsKt.visibleOrGone(insurance.getBonusConfigVO().getExpanded()));
        ViewGroup frameLayout = binding.infoSection.contentLayout;
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "slider.limitSliderRoot");
        frameLayout.setVisibility(VisibilityUtilsKt.visibleOrGone(insurance.getBonusConfigVO().getExpanded()));
    }

    /**
     * Shows the banner only for enabled configs, but its text is built for every config. The title
     * comes from BONUS_BANNER_TITLE with the max bonus percentage, is then made clickable, and
     * finally has its percentage restyled.
     */
    public final void bindBanner(CardDetailBinding binding, final ViewState.InsuranceDetail insurance, final Function2<? super ViewState, ? super UiEvent, Unit> function2) {
        FrameLayout cardView = binding.summarySection.card;
        Intrinsics.checkExpressionValueIsNotNull(cardView, "banner.cvBanner");
        cardView.setVisibility(VisibilityUtilsKt.visibleOrGone(insurance.getBonusConfigVO().getEnabled()));
        TextView labelTextView = binding.summarySection.text;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView, "banner.tvTitle");
        View view = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        Context context = view.getContext();
        int stringRes = StringResources.BONUS_BANNER_TITLE;
        Object[] objArr = new Object[1];
        objArr[0] = insurance.getBonusConfigVO().getMaxBonusPercentage();
        labelTextView.setText(context.getString(stringRes, objArr));
        TextHelper instance = TextHelper.INSTANCE;
        TextView labelTextView2 = binding.summarySection.text;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView2, "banner.tvTitle");
        TextView titleView = binding.summarySection.text;
        Intrinsics.checkExpressionValueIsNotNull(titleView, "banner.tvTitle");
        // The title's current text is given to setLinkedText. The url passed to the click listener
        // is not used; each link click sends UrlClickedEvent with the FLAT_RATE_BONUS_INFO_URL
        // string resource.
        instance.setLinkedText(labelTextView2, titleView.getText().toString(), new TextHelper.LinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                Function2 function22 = function2;
                ViewState.InsuranceDetail insuranceDetail = insurance;
                View view = InsuranceCardHolder.this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
                String string = view.getContext().getString(StringResources.FLAT_RATE_BONUS_INFO_URL);
                Intrinsics.checkExpressionValueIsNotNull(string, "itemView.context.getStri…flat_rate_bonus_info_url)");
                function22.invoke(insuranceDetail, new UiEvent.UrlClickedEvent(string));
            }
        });
        // Emphasise the percentage: the "%" sign and the character before it.
        TextView labelTextView3 = binding.summarySection.text;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView3, "banner.tvTitle");
        // Finds the first '%' from index 0, case-sensitive. The styled span ends just after it.
        int percentIndex = StringsKt.indexOf(labelTextView3.getText().toString(), "%", 0, false);
        // Worked example: in "up to 5% bonus" the '%' is at 7, so the start is 6 and the spans
        // cover indexes 6 to 7, which is "5%". A '%' at index 0 keeps the start at 0.
        int startIndex = percentIndex > 0 ? percentIndex - 1 : 0;
        TextView labelTextView4 = binding.summarySection.text;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView4, "banner.tvTitle");
        // Built from the text as it is after setLinkedText, and set back on the view at the end,
        // so the three spans below are added on top of that text.
        SpannableString spannable = new SpannableString(labelTextView4.getText());
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The percentage is enlarged 1.67 times, coloured
        // with BONUS_HIGHLIGHT and set in the sans-serif-black typeface.
        spannable.setSpan(new RelativeSizeSpan(1.67f), startIndex, percentIndex + 1, 33);
        View view2 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "itemView");
        Context context2 = view2.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "itemView.context");
        spannable.setSpan(new ForegroundColorSpan(context2.getResources().getColor(ColorResources.BONUS_HIGHLIGHT)), startIndex, percentIndex + 1, 33);
        spannable.setSpan(new TypefaceSpan("sans-serif-black"), startIndex, percentIndex + 1, 33);
        TextView labelTextView5 = binding.summarySection.text;
        Intrinsics.checkExpressionValueIsNotNull(labelTextView5, "banner.tvTitle");
        labelTextView5.setText(spannable);
    }

    /**
     * Only expanded configs touch the slider. Collapsed ones leave these views as they were, and
     * bindDividers hides the slider root in that case.
     */
    public final void bindSliderLabels(CardDetailBinding binding, BonusConfig config) {
        if (config.getExpanded()) {
            TextView tpLabelTextView = binding.infoSection.bodyText;
            Intrinsics.checkExpressionValueIsNotNull(tpLabelTextView, "slider.dynamicStartLabelView");
            // A highlighted config shows bodyText and startDivider, enables thirdLabel and selects
            // secondLabel. Otherwise titleText and endDivider show, and firstLabel is both enabled
            // and selected. Hidden bodyText and dividers become INVISIBLE and keep their space,
            // while hidden titleText becomes GONE.
            tpLabelTextView.setVisibility(VisibilityUtilsKt.visibleOrInvisible(config.getHighlighted()));
            TextView inscriptionTextView = binding.infoSection.titleText;
            Intrinsics.checkExpressionValueIsNotNull(inscriptionTextView, "slider.dynamicProgressLabelView");
            inscriptionTextView.setVisibility(VisibilityUtilsKt.visibleOrGone(!config.getHighlighted()));
            TextView labelTextView = binding.infoSection.thirdLabel;
            Intrinsics.checkExpressionValueIsNotNull(labelTextView, "slider.tvStartLabel");
            labelTextView.setEnabled(config.getHighlighted());
            TextView labelTextView2 = binding.infoSection.secondLabel;
            Intrinsics.checkExpressionValueIsNotNull(labelTextView2, "slider.tvProgressLabel");
            labelTextView2.setSelected(config.getHighlighted());
            TextView labelTextView3 = binding.infoSection.firstLabel;
            Intrinsics.checkExpressionValueIsNotNull(labelTextView3, "slider.tvEndLabel");
            labelTextView3.setEnabled(!config.getHighlighted());
            TextView labelTextView4 = binding.infoSection.firstLabel;
            Intrinsics.checkExpressionValueIsNotNull(labelTextView4, "slider.tvEndLabel");
            labelTextView4.setSelected(!config.getHighlighted());
            View view = binding.infoSection.endDivider;
            Intrinsics.checkExpressionValueIsNotNull(view, "slider.progressSecond");
            view.setVisibility(VisibilityUtilsKt.visibleOrInvisible(!config.getHighlighted()));
            View view2 = binding.infoSection.startDivider;
            Intrinsics.checkExpressionValueIsNotNull(view2, "slider.progressFirst");
            view2.setVisibility(VisibilityUtilsKt.visibleOrInvisible(config.getHighlighted()));
        }
    }

    /**
     * Passes the parent and the card layout id to BaseViewHolder. bind() then wraps itemView in a
     * CardDetailBinding on every call.
     */
    public InsuranceCardHolder(ViewGroup parent) {
        super(parent, LayoutIds.INSURANCE_CARD);
        Intrinsics.checkParameterIsNotNull(parent, "parent");
    }
}
