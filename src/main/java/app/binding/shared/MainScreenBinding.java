/*
 * Abstract data binding for the main screen. It exposes the root, a Lottie loading animation and
 * its frame, two side layouts, three buttons, a frame, an icon and two texts. inflate takes only
 * an inflater, so inflateWithComponent always inflates LayoutIds.main_screen with no parent and no
 * attaching. It then casts the result of ViewDataBinding.inflateInternal to this class. The
 * constructor receives the views a subclass has resolved.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources4.LayoutIds;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Main screen binding
 */
public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Root layout
     */
    public final ConstraintLayout rootLayout;

    /**
     * Lottie animation view
     */
    public final LottieAnimationView animationView;

    /**
     * Frame layout
     */
    public final FrameLayout loadingFrame;

    /**
     * Left and right layouts
     */
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;

    /**
     * Buttons
     */
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;

    /**
     * Frame
     */
    public final FrameLayout frame;

    /**
     * Icon
     */
    public final ImageView icon;

    /**
     * Title
     */
    public final TextView titleText;

    /**
     * Subtitle
     */
    public final TextView subtitleText;

    /**
     * Fourteen views come in and twelve are kept. infoFrame and frame are not stored, and the
     * field named frame receives frame2.
     */
    public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout rootLayout,
                                LottieAnimationView loadingAnimation,
                                FrameLayout loadingFrame,
                                RelativeLayout leftLayout,
                                RelativeLayout rightLayout,
                                MaterialButton button1,
                                MaterialButton button2,
                                MaterialButton button3,
                                ConstraintLayout infoFrame,
                                FrameLayout frame,
                                FrameLayout frame2,
                                ImageView icon,
                                TextView titleText,
                                TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The loadingAnimation parameter is stored as animationView.
        this.animationView = loadingAnimation;
        this.loadingFrame = loadingFrame;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.firstButton = button1;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.frame = frame2;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflate this layout
     *
     * @param inflater      layout inflater
     * @return              MainScreenBinding layout
     */
    public static MainScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainScreenBinding inflateWithComponent(LayoutInflater inflater,
                                                                 Object component) {
        // The returned root is never attached to a parent, so the caller must add it to a window
        // or parent itself.
        return (MainScreenBinding)inflateInternal(inflater, LayoutIds.main_screen, null, false,
                component);
    }

}
