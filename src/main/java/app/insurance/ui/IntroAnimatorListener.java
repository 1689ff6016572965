/*
 * Animator listener that InsuranceCardHolder attaches to firstAnimation. It schedules the
 * follow-up animations when the card animation starts, and its other callbacks do nothing. With a
 * monthly payment URL it plays fourthAnimation after 300 ms, and DateAnimatorListener on that view
 * then starts the date animations. Without one it reveals fourthAnimation's static image at 300 ms
 * and plays both date animations itself at 600 ms.
 */
package app.insurance.ui;

import android.animation.Animator;
import android.os.Handler;
import android.widget.ImageView;

import app.benefit.model.ViewState;

import kotlin.jvm.internal.Intrinsics;

import ui.binding2.AnimatedSummaryBinding;

public final class IntroAnimatorListener implements Animator.AnimatorListener {
    public final AnimatedSummaryBinding animations;
    public final ViewState.InsuranceDetail insurance;

    public IntroAnimatorListener(ViewState.InsuranceDetail insuranceDetail, AnimatedSummaryBinding animatedSummaryBinding) {
        this.insurance = insuranceDetail;
        this.animations = animatedSummaryBinding;
    }

    // Staggers the follow-up animations once the card animation starts.
    @Override
    public void onAnimationStart(Animator it) {
        // Delays count from this start callback. Each no-argument Handler posts to the looper of
        // the thread running it.
        if (this.insurance.getBonusConfigVO().getMonthlyPaymentUrl() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    animations.fourthAnimation.playAnimation();
                }
            }, 300);
        } else {
            // No monthly animation plays in this branch, so DateAnimatorListener never gets a
            // start callback and the date animations are started here instead.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    ImageView imageView = animations.fourthAnimation;
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "lottie.ivMonthly");
                    imageView.setVisibility(0);
                }
            }, 300);
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    animations.secondAnimation.playAnimation();
                    animations.thirdAnimation.playAnimation();
                }
            }, 600);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
