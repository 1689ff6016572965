/*
 * Wraps a layout with a toolbar, a web view, two video views, two Lottie animations, two images
 * and a main button, and gives callers direct references to them. bind checks eleven child ids in
 * a fixed order and throws with the resource name of the first one missing. inflate creates the
 * tree from LayoutIds.webVideoLayout and then calls bind, so both paths return the same checked
 * object. The root ConstraintLayout is also stored as contentLayout, so those two fields refer to
 * the same view.
 */
package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;

import app.resources4.LayoutIds;
import app.resources4.ViewIds;

public final class WebVideoLayoutBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MainButtonView actionButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final VideoView secondVideoView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final WebView webView;

    /**
     * scrollView and textView are taken only so that bind can prove they exist; neither is stored.
     */
    public WebVideoLayoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView logoImage,
            @NonNull ImageView backImage,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull LottieAnimationView emptyAnimation,
            @NonNull MainButtonView actionButton,
            @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar,
            @NonNull WebView webView,
            @NonNull TextView textView,
            @NonNull VideoView videoView,
            @NonNull VideoView secondVideoView
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.loadingAnimation = loadingAnimation;
        this.emptyAnimation = emptyAnimation;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.webView = webView;
        this.videoView = videoView;
        this.secondVideoView = secondVideoView;
    }

    public static WebVideoLayoutBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout rootView = (ConstraintLayout) view;
        // id is updated before every lookup, so after a null result it still holds the id that
        // failed. The order is logoImage, backImage, loadingAnimation, emptyAnimation,
        // actionButton, scrollView, toolbar, webView, textView, videoView, secondVideoView.
        int id = ViewIds.logoImage;
        ImageView logoImage = view.findViewById(id);
        if (logoImage != null) {
            id = ViewIds.backImage;
            ImageView backImage = view.findViewById(id);
            if (backImage != null) {
                id = ViewIds.loadingAnimation;
                LottieAnimationView loadingAnimation = view.findViewById(id);
                if (loadingAnimation != null) {
                    id = ViewIds.emptyAnimation;
                    LottieAnimationView emptyAnimation = view.findViewById(id);
                    if (emptyAnimation != null) {
                        id = ViewIds.actionButton;
                        MainButtonView actionButton = view.findViewById(id);
                        if (actionButton != null) {
                            id = ViewIds.scrollView;
                            ScrollView scrollView = view.findViewById(id);
                            if (scrollView != null) {
                                id = ViewIds.toolbar;
                                Toolbar toolbar = view.findViewById(id);
                                if (toolbar != null) {
                                    id = ViewIds.webView;
                                    WebView webView = view.findViewById(id);
                                    if (webView != null) {
                                        id = ViewIds.textView;
                                        TextView textView = view.findViewById(id);
                                        if (textView != null) {
                                            id = ViewIds.videoView;
                                            VideoView videoView = view.findViewById(id);
                                            if (videoView != null) {
                                                id = ViewIds.secondVideoView;
                                                VideoView secondVideoView = view.findViewById(id);
                                                if (secondVideoView != null) {
                                                    // The root is passed twice, as rootView and as
                                                    // contentLayout, so both fields hold the same
                                                    // object.
                                                    return new WebVideoLayoutBinding(
                                                            rootView,
                                                            rootView,
                                                            logoImage,
                                                            backImage,
                                                            loadingAnimation,
                                                            emptyAnimation,
                                                            actionButton,
                                                            scrollView,
                                                            toolbar,
                                                            webView,
                                                            textView,
                                                            videoView,
                                                            secondVideoView
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, with no web view present, id is
        // ViewIds.webView and the text and video lookups were skipped.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WebVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached, so
        // the caller must add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebVideoLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToRoot
    ) {
        int layoutResId = LayoutIds.webVideoLayout;
        // attachToRoot is not passed to the inflater, so the parent is used only for layout
        // params. The view is added by hand below, which needs a non-null parent when attachToRoot
        // is true.
        View root = inflater.inflate(layoutResId, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that the contentLayout field holds.
        return rootView;
    }
}
