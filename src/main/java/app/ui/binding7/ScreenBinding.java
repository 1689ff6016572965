/*
 * Inflates a screen layout and binds its views, checking eleven child ids under a RelativeLayout
 * root before any binding is created. The inflate overloads create the view, attach it if asked,
 * then hand it to bind. bind performs the lookups and either returns a binding or throws an
 * exception naming the first absent view. The binding holds the root, the button image, the main
 * button, the list, the title and the subtitle, while the other looked-up views are required but
 * not stored.
 */
package app.ui.binding7;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.documents.model.LayoutIds;
import documents.ViewIds;

public final class ScreenBinding {
    /**
     * The image found under ViewIds.button, distinct from mainButton.
     */
    public final ImageView button;
    public final RecyclerView list;
    public final MainButtonView mainButton;
    public final RelativeLayout root;
    public final TextView subtitle;
    public final TextView title;

    /**
     * Receives every view that bind found, in lookup order, and keeps six of them as final fields.
     */
    public ScreenBinding(RelativeLayout rootView, FrameLayout frame, ImageView image, ImageView button, LinearLayout content, LottieAnimationView animation, MainButtonView mainButton, RecyclerView list, ShapeableImageView shapeImage, TextView title, TextView secondaryTitle, TextView subtitle) {
        this.root = rootView;
        this.button = button;
        this.mainButton = mainButton;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attachment, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached (false) so that addView can attach it explicitly, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.itemLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScreenBinding bind(View rootView) {
        // Each lookup first stores its id in id, so on failure id holds the view that was missing.
        // For example, if title is found but secondaryTitle is not, id is ViewIds.secondaryTitle
        // and the message names that resource.
        int id = ViewIds.frame;
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
        if (frameLayout != null) {
            id = ViewIds.image;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView != null) {
                id = ViewIds.button;
                ImageView imageView2 = (ImageView) rootView.findViewById(id);
                if (imageView2 != null) {
                    id = ViewIds.content;
                    LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
                    if (linearLayout != null) {
                        id = ViewIds.animation;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) rootView.findViewById(id);
                        if (lottieAnimationView != null) {
                            id = ViewIds.mainButton;
                            MainButtonView mainButtonView = (MainButtonView) rootView.findViewById(id);
                            if (mainButtonView != null) {
                                id = ViewIds.list;
                                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                                if (recyclerView != null) {
                                    id = ViewIds.shapeImage;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) rootView.findViewById(id);
                                    if (shapeableImageView != null) {
                                        id = ViewIds.title;
                                        TextView textView = (TextView) rootView.findViewById(id);
                                        if (textView != null) {
                                            id = ViewIds.secondaryTitle;
                                            TextView textView2 = (TextView) rootView.findViewById(id);
                                            if (textView2 != null) {
                                                id = ViewIds.subtitle;
                                                TextView textView3 = (TextView) rootView.findViewById(id);
                                                if (textView3 != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // cast of the root to RelativeLayout throws
                                                    // ClassCastException for any other root type.
                                                    return new ScreenBinding((RelativeLayout) rootView, frameLayout, imageView, imageView2, linearLayout, lottieAnimationView, mainButtonView, recyclerView, shapeableImageView, textView, textView2, textView3);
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
        // getResourceName turns the failed id into its resource name for the message, and the
        // exception thrown is a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
