/*
 * Shows a loading dialog whose look depends on loadingParams.getCode(). The constructor turns the
 * code into an animation asset, colors, drawables and View visibilities and stores them in fields.
 * bindViews, run from onCreate, then finds the layout views by id and applies those fields, along
 * with the optional string resource ids that loadingParams carries. Code 2 gives a transparent
 * variant with white text, a visible title, body text and progress bar, and no animation. The
 * other codes use a solid background and show an animation for codes 0, 1, 3 and 4.
 */
package app.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.ResourceIdsH;
import app.util2.ColorUtils;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends Dialog {
    public final Context context;
    /**
     * Lottie asset name chosen from the code; it stays null for code 2 and for any code outside 0
     * to 4, and a null value hides the animation view.
     */
    public String animationFile;
    public int backgroundColor;
    /**
     * Drawable for the viewBg panel; it is applied only when the code is not 2.
     */
    public int backgroundRes;
    /**
     * Supplies the code and two optional string resource ids: minValue fills both titles and
     * maxValue fills the body text.
     */
    public CodeRange loadingParams;
    /**
     * Each visibility field holds View.VISIBLE (0) or View.GONE (8), set once in the constructor.
     */
    public int progressVisibility;
    public int textColor;
    public int textVisibility;
    public int titleColor;
    public int titleLavVisibility;
    public int titleVisibility;

    public LoadingDialog(Context context, int i, CodeRange loadingParams) {
        super(context, i);
        this.context = context;
        this.loadingParams = loadingParams;
        // Each check throws if its argument is null, and loadingParams is read on the next line.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadingParams, "loadingParams");
        // Codes 1 and 3 share one animation; code 2 and unlisted codes get no case, so
        // animationFile stays null.
        switch (loadingParams.getCode()) {
            case 0:
                this.animationFile = "gauge_provision.json";
                break;
            case 1:
            case 3:
                this.animationFile = "braroto_loading.json";
                break;
            case 4:
                this.animationFile = "be-loading-reverse.json";
                break;
        }
        // Code 2 gets android's transparent color, and every other code gets ColorRes.V.
        this.backgroundColor = loadingParams.getCode() == 2 ? android.R.color.transparent : ColorRes.V;
        this.backgroundRes = loadingParams.getCode() == 3 ? DrawableIds.drawableLowerT : DrawableIds.drawableLowerS;
        this.titleVisibility = loadingParams.getCode() == 2 ? 0 : 8;
        this.textVisibility = loadingParams.getCode() == 2 ? 0 : 8;
        // For code 1 the animation title is visible only when minValue is set; code 4 always shows
        // it; codes 0, 2 and 3 set it to GONE.
        this.titleLavVisibility = (loadingParams.getCode() != 1 ? loadingParams.getCode() == 4 : loadingParams.getMinValue() != null) ? 0 : 8;
        this.progressVisibility = loadingParams.getCode() == 2 ? 0 : 8;
        // Both text colors are white for code 2; for every other code they fall back to
        // ColorUtils.getBorderColorRes.
        this.titleColor = loadingParams.getCode() == 2 ? android.R.color.white : ColorUtils.getBorderColorRes();
        this.textColor = this.loadingParams.getCode() == 2 ? android.R.color.white : ColorUtils.getBorderColorRes();
    }

    /**
     * Every step looks views up by id, so the layout must already be attached; the Intrinsics
     * checks throw if a required view is missing.
     */
    public final void bindViews() {
        int resId = ResourceIdsH.resIdb5;
        ConstraintLayout vBackground = (ConstraintLayout) findViewById(resId);
        Intrinsics.checkNotNullExpressionValue(vBackground, "vBackground");
        vBackground.setBackground(androidx.core.content.ContextCompat.getDrawable(this.context, this.backgroundColor));
        int resId1;
        // Code 2 hides the background panel so that the transparent root shows through; other
        // codes show the panel with backgroundRes.
        if (this.loadingParams.getCode() == 2) {
            View viewBg = findViewById(ResourceIdsH.resIdf5);
            Intrinsics.checkNotNullExpressionValue(viewBg, "viewBg");
            viewBg.setVisibility(8);
        } else {
            View viewBg = findViewById(ResourceIdsH.resIdf5);
            viewBg.setVisibility(0);
            viewBg.setBackground(androidx.core.content.ContextCompat.getDrawable(viewBg.getContext(), this.backgroundRes));
        }
        // minValue is used as a string resource id for both the plain title and the animation
        // title; when it is null, both titles keep their layout text.
        Number minValue = this.loadingParams.getMinValue();
        if (minValue != null) {
            int stringRes = minValue.intValue();
            TextView tvLoadingTitle = (TextView) findViewById(ResourceIdsH.resIdK4);
            Intrinsics.checkNotNullExpressionValue(tvLoadingTitle, "tvLoadingTitle");
            tvLoadingTitle.setText(this.context.getResources().getText(stringRes));
            TextView tvLoadingTitleLav = (TextView) findViewById(ResourceIdsH.resIdL4);
            Intrinsics.checkNotNullExpressionValue(tvLoadingTitleLav, "tvLoadingTitleLav");
            tvLoadingTitleLav.setText(this.context.getResources().getText(stringRes));
        }
        // maxValue, when set, is used as a string resource id for the body text.
        Number maxValue = this.loadingParams.getMaxValue();
        if (maxValue != null) {
            resId1 = maxValue.intValue();
            TextView tvLoadingText = (TextView) findViewById(ResourceIdsH.resIdJ4);
            Intrinsics.checkNotNullExpressionValue(tvLoadingText, "tvLoadingText");
            tvLoadingText.setText(this.context.getResources().getText(resId1));
        }
        // When an asset was chosen, the Lottie view loads it, starts playback and is made visible;
        // otherwise the view is hidden.
        String str = this.animationFile;
        if (str != null) {
            resId1 = ResourceIdsH.resIdt2;
            ((LottieAnimationView) findViewById(resId1)).clearAnimation();
            ((LottieAnimationView) findViewById(resId1)).setAnimation(str);
            ((LottieAnimationView) findViewById(resId1)).playAnimation();
            Intrinsics.checkNotNullExpressionValue((LottieAnimationView) findViewById(resId1), "lavLoading");
            ((LottieAnimationView) findViewById(resId1)).setVisibility(0);
        } else {
            Intrinsics.checkNotNullExpressionValue((LottieAnimationView) findViewById(ResourceIdsH.resIdt2), "lavLoading");
            ((LottieAnimationView) findViewById(ResourceIdsH.resIdt2)).setVisibility(8);
        }
        ((TextView) findViewById(ResourceIdsH.resIdK4)).setTextColor(androidx.core.content.ContextCompat.getColor(this.context, this.titleColor));
        // The colors and visibilities from the constructor are applied here, after the texts, so a
        // title filled from minValue still stays GONE when titleVisibility is 8.
        TextView tvLoadingTitle2 = (TextView) findViewById(ResourceIdsH.resIdK4);
        Intrinsics.checkNotNullExpressionValue(tvLoadingTitle2, "tvLoadingTitle");
        tvLoadingTitle2.setVisibility(this.titleVisibility);
        ((TextView) findViewById(ResourceIdsH.resIdJ4)).setTextColor(androidx.core.content.ContextCompat.getColor(this.context, this.textColor));
        TextView tvLoadingText2 = (TextView) findViewById(ResourceIdsH.resIdJ4);
        Intrinsics.checkNotNullExpressionValue(tvLoadingText2, "tvLoadingText");
        tvLoadingText2.setVisibility(this.textVisibility);
        TextView tvLoadingTitleLav2 = (TextView) findViewById(ResourceIdsH.resIdL4);
        Intrinsics.checkNotNullExpressionValue(tvLoadingTitleLav2, "tvLoadingTitleLav");
        tvLoadingTitleLav2.setVisibility(this.titleLavVisibility);
        ProgressBar pbLoading = (ProgressBar) findViewById(ResourceIdsH.resIdW2);
        // The progress bar may be absent, and then its tint and visibility are skipped.
        if (pbLoading != null) {
            Drawable indeterminateDrawable = pbLoading.getIndeterminateDrawable();
            Context pbLoadingContext = pbLoading.getContext();
            // SRC_IN tints the spinner white whatever the code is; only its visibility depends on
            // the code.
            indeterminateDrawable.setColorFilter(androidx.core.content.ContextCompat.getColor(pbLoadingContext, android.R.color.white), PorterDuff.Mode.SRC_IN);
            pbLoading.setVisibility(this.progressVisibility);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and bindViews then styles the views.
        super.onCreate(savedInstanceState);
        bindViews();
    }
}
