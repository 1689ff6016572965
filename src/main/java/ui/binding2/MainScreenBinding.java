/*
 * Binds the main screen. It has a ConstraintLayout root with a row header, an app bar and
 * collapsing toolbar, a content layout, an item list, two buttons, a summary block, a footer item
 * and a toolbar. inflate builds it from LayoutIds.mainScreen and calls bind. bind finds each view
 * by ID and binds the header, summary and footer sub-views through their own binding classes
 * straight after finding them. The result is constructed only when every lookup has succeeded.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class MainScreenBinding {
    public final ConstraintLayout root;

    public final RowBinding header;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final Button button;

    public final MainButtonView mainButton;

    public final LinearBlockBinding summary;

    public final ImageTextItemBinding footer;

    public final Toolbar toolbar;

    /**
     * The arguments are positional, so bind must pass them in exactly this order. The row
     * parameter is what becomes the header field.
     */
    public MainScreenBinding(ConstraintLayout root, RowBinding row, AppBarLayout appBar,
            LinearLayout contentLayout, RecyclerView recyclerView, Button button,
            MainButtonView mainButton, CollapsingToolbarLayout collapsingToolbar,
            LinearBlockBinding summary, ImageTextItemBinding footer, TextView titleTextView,
            Toolbar toolbar) {
        this.root = root;
        this.header = row;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.button = button;
        this.mainButton = mainButton;
        this.summary = summary;
        this.footer = footer;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The inflate call always uses false, so it returns the new root. With attachToParent true,
     * the root is then added to parent, which must be non-null.
     */
    public static MainScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The nested bindings run inside the labeled block, so their failures interleave with this
     * method's checks. For example, a header lacking ViewIds.rowImage throws from RowBinding.bind,
     * naming rowImage, before appBar is looked up at all.
     */
    public static MainScreenBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.header;
            View header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // RowBinding.bind casts the header view to ConstraintLayout, so the header's root
            // element must be one.
            RowBinding rowBinding = RowBinding.bind(header);

            id = ViewIds.appBar;
            AppBarLayout appBar = rootView.findViewById(id);
            if (appBar == null) {
                break missingId;
            }

            id = ViewIds.mainContentLayout;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ViewIds.itemsRecyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.mainButton;
            MainButtonView mainButton = rootView.findViewById(id);
            if (mainButton == null) {
                break missingId;
            }

            id = ViewIds.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = ViewIds.summary;
            View summary = rootView.findViewById(id);
            if (summary == null) {
                break missingId;
            }
            // RowBinding and LinearBlockBinding both look up ViewIds.itemText, but each searches
            // only the sub-view passed to it. This keeps the header's and the summary's text views
            // from being confused.
            LinearBlockBinding binding_summary = LinearBlockBinding.bind(summary);

            id = ViewIds.footer;
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            // ImageTextItemBinding.bind receives the footer view, and any exception it raises
            // passes through unchanged.
            ImageTextItemBinding binding__footer = ImageTextItemBinding.bind(footer);

            id = ViewIds.mainTitleText;
            TextView titleTextView = rootView.findViewById(id);
            if (titleTextView == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout. The cast runs only after all the lookups
            // succeed.
            return new MainScreenBinding((ConstraintLayout) rootView, rowBinding, appBar, contentLayout, recyclerView, button,
                    mainButton, collapsingToolbar, binding_summary, binding__footer, titleTextView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
