/*
 * View binding for the screen_collapsing layout: inflate expands it detached, adds it to the
 * parent when asked, and passes the root to bind. bind requires the app bar, collapsing toolbar,
 * image, header and toolbar to exist, checked in that order, and keeps the coordinator root, the
 * header and the toolbar.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ScreenCollapsingBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final Toolbar toolbar;

    public ScreenCollapsingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mapIcon2,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView imageView,
            @NonNull TextView header,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.header = header;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenCollapsingBinding bind(@NonNull View rootView) {

        // The nested checks stop at the first missing view, and id is reassigned before each
        // lookup. Example: if the header is absent, id is ViewIds.header when control falls
        // through to the exception, and the toolbar is never looked up.
        int id = ViewIds.app_bar;
        AppBarLayout mapIcon2 = rootView.findViewById(id);
        if(mapIcon2 != null){

            id = ViewIds.collapsing_toolbar;
            CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if(toolbarLayout != null){

                id = ViewIds.image_view;
                ImageView imageView = rootView.findViewById(id);
                if(imageView != null){

                    id = ViewIds.header;
                    TextView header = rootView.findViewById(id);
                    if(header != null){

                        id=ViewIds.toolbar;
                        Toolbar toolbar = rootView.findViewById(id);
                        if(toolbar != null){
                            // The root is cast to CoordinatorLayout only once every view is found.
                            return new ScreenCollapsingBinding(
                                    (CoordinatorLayout) rootView,
                                    mapIcon2, toolbarLayout, imageView, header,
                                    toolbar);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shorthand for detached inflation with no parent.
     */
    public static ScreenCollapsingBinding inflate(LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    public static ScreenCollapsingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot ){
        // Inflated with attach false so the returned view is the layout root, not the parent;
        // addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(LayoutIds.screen_collapsing, parent, false);
        if(attachToRoot){
            parent.addView(root);
        }
        return bind(root);
    }

}
