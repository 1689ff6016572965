/*
 * Base class for a data-bound panel made of a loading animation, three buttons, two rows, an icon,
 * two texts and an included alert binding, built on ViewDataBinding. A concrete subclass finds the
 * views in the layout and passes them to the constructor, which keeps them in final fields for
 * callers. The static inflate methods hand LayoutIds.buttonPanelLayout to
 * ViewDataBinding.inflateInternal, which creates the tree and returns the binding for it.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import app.common.ToolbarAltBinding;
import app.resources4.LayoutIds;

public abstract class ButtonPanelBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final FrameLayout firstFrame;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ToolbarAltBinding emptyAlert;

    /**
     * root is the view handed to ViewDataBinding, while rootLayout becomes the public root field.
     * contentLayout and iconFrame are accepted but not kept. localFieldId is the number of
     * observable local fields the subclass tracks, and it is passed on to the superclass.
     */
    public ButtonPanelBinding(Object dataBindingComponent, View root, int localFieldId,
                              ConstraintLayout rootLayout,
                              LottieAnimationView loadingAnimation,
                              FrameLayout firstFrame,
                              RelativeLayout firstRow,
                              RelativeLayout secondRow,
                              MaterialButton primaryButton,
                              MaterialButton secondaryButton,
                              MaterialButton tertiaryButton,
                              ConstraintLayout contentLayout,
                              FrameLayout iconFrame,
                              FrameLayout footerFrame,
                              ImageView iconImage,
                              TextView titleText,
                              TextView subtitleText,
                              ToolbarAltBinding emptyAlert) {
        super(dataBindingComponent, root, localFieldId);
        this.root = rootLayout;
        this.loadingAnimation = loadingAnimation;
        this.firstFrame = firstFrame;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.footerFrame = footerFrame;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyAlert = emptyAlert;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the overload below with whatever default component DataBindingUtil currently
        // holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object dataBindingComponent) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container and has to be added by the caller.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.buttonPanelLayout, null, false,
                dataBindingComponent);
    }
}
