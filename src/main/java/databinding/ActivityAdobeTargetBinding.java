/*
 * Abstract binding for the target curtain screen. It holds ten views as final fields, which the
 * generated subclass sets once through the constructor. The inflate overloads differ only in
 * whether a parent and attach flag are given and which binding component is used. All of them end
 * in inflateInternal with this layout, and the bind overloads cast whatever ViewDataBinding.bind
 * builds for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.mainButton.MainButtonView;

/**
 * Data-binding base for activity_adobe_target, the Adobe Target curtain: toolbar, content layout, main and
 * secondary media slots (image, video or Lottie animation), the HTML text and the action button.
 */
public abstract class ActivityAdobeTargetBinding extends ViewDataBinding {
    @NonNull
    public final MainButtonView actionButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The main and secondary media slots each have three views: an ImageView, a
     * LottieAnimationView and a VideoView.
     */
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final ImageView ivSecondary;
    @NonNull
    public final LottieAnimationView lottieMain;
    @NonNull
    public final LottieAnimationView lottieSecondary;
    @NonNull
    public final Toolbar toolbarTarget;
    @NonNull
    public final VideoView vvMain;
    @NonNull
    public final VideoView vvSecondary;
    /**
     * The HTML text is shown in a WebView, not a TextView.
     */
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount is the number of observed fields that the subclass tracks. The views arrive
     * in alphabetical order of their ids and are stored as given.
     */
    protected ActivityAdobeTargetBinding(Object bindingComponent, View root, int localFieldCount, MainButtonView actionButton, ConstraintLayout contentLayout, ImageView ivMain, ImageView ivSecondary, LottieAnimationView lottieMain, LottieAnimationView lottieSecondary, Toolbar toolbarTarget, VideoView vvMain, VideoView vvSecondary, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.ivMain = ivMain;
        this.ivSecondary = ivSecondary;
        this.lottieMain = lottieMain;
        this.lottieSecondary = lottieSecondary;
        this.toolbarTarget = toolbarTarget;
        this.vvMain = vvMain;
        this.vvSecondary = vvSecondary;
        this.webView = webView;
    }

    @NonNull
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root; with a null root, nothing
        // is attached.
        return ViewDataBinding.<ActivityAdobeTargetBinding>inflateInternal(inflater, R.layout.activity_adobe_target, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAdobeTargetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout params of the XML root are not applied while inflating.
        return ViewDataBinding.<ActivityAdobeTargetBinding>inflateInternal(inflater, R.layout.activity_adobe_target, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityAdobeTargetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAdobeTargetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects a generated subclass of this class.
        return (ActivityAdobeTargetBinding) ViewDataBinding.bind(component, view, R.layout.activity_adobe_target);
    }
}
