/*
 * Re-exposes view ids from R.id as constants named exactly like their resource ids. Callers that
 * use these ids import this class rather than R.
 */
package app.ui.resources2;

import com.braroto.bancamovil.particulares.R;

/** Resource ids the callers of this class use, as the app's R constants (usable as case labels). */
public final class ViewIds {

    /**
     * The class holds only constants; this private constructor is never called.
     */
    private ViewIds() {
    }

    /**
     * Each name equals its R.id name, so renaming an id in the layouts means renaming the
     * reference here too.
     */
    public static final int closeButton = R.id.closeButton;
    public static final int descriptionText = R.id.descriptionText;
    public static final int firstButton = R.id.firstButton;
    public static final int firstGuideline = R.id.firstGuideline;
    public static final int imageView = R.id.imageView;
    public static final int linearLayout = R.id.linearLayout;
    public static final int logoImage = R.id.logoImage;
    public static final int lottieAnimation = R.id.lottieAnimation;
    public static final int pinKeyboard = R.id.pinKeyboard;
    public static final int pinTitleText = R.id.pinTitleText;
    public static final int scrollView = R.id.scrollView;
    public static final int secondButton = R.id.secondButton;
    public static final int secondGuideline = R.id.secondGuideline;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int view = R.id.view;
}
