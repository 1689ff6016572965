/*
 * Binds a scrolling screen built from a CoordinatorLayout with an app bar, a collapsing toolbar
 * and a nested scroll view around a content LinearLayout. bind requires five children but exposes
 * only the root, the content layout and the toolbar. inflate creates LayoutId.toolbarScroll and
 * then calls bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarScrollBinding {
    public final LinearLayout contentLayout;
    public final CoordinatorLayout root;
    public final Toolbar toolbar;

    /**
     * appBar, collapsingToolbar and scrollView are accepted but not stored.
     */
    public ToolbarScrollBinding(CoordinatorLayout root, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
                                 LinearLayout contentLayout, NestedScrollView scrollView, Toolbar toolbar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

    /**
     * Lookups run appBar, collapsingToolbar, contentLayout, scrollView, toolbar. A null at any
     * step skips the rest, and i then names that step's id in the thrown message, for example
     * Ids.scrollView when only the scroll view is absent.
     */
    public static ToolbarScrollBinding bind(View root) {
        int i = Ids.appBar;

        AppBarLayout appBar = (AppBarLayout) root.findViewById(i);
        if (appBar != null) {
            i = Ids.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) root.findViewById(i);
            if (collapsingToolbarLayout != null) {
                i = Ids.contentLayout;
                LinearLayout contentLayout = (LinearLayout) root.findViewById(i);
                if ((contentLayout) != null) {
                    i = Ids.scrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) root.findViewById(i);
                    if ((nestedScrollView) != null) {
                        i = Ids.toolbar;
                        Toolbar toolbar = (Toolbar) root.findViewById(i);
                        if ((toolbar) != null) {
                            // The root is cast to CoordinatorLayout only after all five children
                            // are found. Any other root type throws ClassCastException.
                            return new ToolbarScrollBinding((CoordinatorLayout) root, appBar, collapsingToolbarLayout,
                                    contentLayout, nestedScrollView, toolbar);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Shorthand for inflating with no parent and no attachment; the caller adds the returned root
     * itself.
     */
    public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(LayoutId.toolbarScroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public @NonNull CoordinatorLayout getRoot() {
        return root;
    }
}
