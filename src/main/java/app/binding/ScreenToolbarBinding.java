/*
 * View binding for the screen_toolbar layout, built like the collapsing screen binding plus a
 * required nested scroll container. bind checks six views in order (app bar, collapsing toolbar,
 * image, header, scroll container, toolbar) and keeps only the root, the header and the toolbar;
 * inflate expands the layout detached and attaches it on request.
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
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ScreenToolbarBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView header;

    @NonNull
    public final Toolbar toolbar;

    public ScreenToolbarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout mapIcon2,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ImageView imageView,
            @NonNull TextView header, @NonNull NestedScrollView container,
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
    public static ScreenToolbarBinding bind(@NonNull View rootView) {

        // Each lookup first writes its id, so when a check fails, id names the missing view for
        // the exception and later views are not looked up.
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

                        // The scroll container must exist for bind to succeed, even though the
                        // binding does not keep it.
                        id = ViewIds.scroll_container;
                        NestedScrollView container = rootView.findViewById(id);
                        if(container != null){

                            id=ViewIds.toolbar;
                            Toolbar toolbar = rootView.findViewById(id);
                            if(toolbar != null){
                                // The root is cast to CoordinatorLayout after all six views are
                                // found.
                                return new ScreenToolbarBinding(
                                        (CoordinatorLayout) rootView,
                                        mapIcon2, toolbarLayout, imageView, header,
                                        container, toolbar);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName resolves the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Detached inflation with no parent.
     */
    public static ScreenToolbarBinding inflate(LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

    public static ScreenToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot ){
        // attach false keeps inflate returning the layout root; addView attaches it only when
        // asked and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.screen_toolbar, parent, false);
        if(attachToRoot){
            parent.addView(root);
        }
        return bind(root);
    }

}
