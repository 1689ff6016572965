/*
 * Animator listener that plays the second and third animations of its summary binding 300 ms after
 * the animation it listens to starts. Its other callbacks do nothing. InsuranceCardHolder attaches
 * it to fourthAnimation, so the date animations follow the monthly one.
 */
package app.insurance.ui;

import android.animation.Animator;
import android.os.Handler;

import ui.binding2.AnimatedSummaryBinding;

public final class DateAnimatorListener implements Animator.AnimatorListener {
    public final AnimatedSummaryBinding animations;

    public DateAnimatorListener(AnimatedSummaryBinding animatedSummaryBinding) {
        this.animations = animatedSummaryBinding;
    }

    @Override
    public void onAnimationStart(Animator it) {
        // The no-argument Handler posts to the looper of the thread that delivers the start
        // callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                animations.secondAnimation.playAnimation();
                animations.thirdAnimation.playAnimation();
            }
        }, 300);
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
