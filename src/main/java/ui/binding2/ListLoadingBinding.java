/*
 * Binds a list screen that combines a RecyclerView, a shimmer placeholder, an empty view, and a
 * content group with an icon, a title and a subtitle. inflate creates the layout from
 * LayoutIds.listLoading and passes its root to bind. bind fetches seven views by ID in a fixed
 * sequence and builds the binding only if every one is present. The first absent ID raises a
 * NullPointerException that carries its resource name.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.emptyView.EmptyView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ListLoadingBinding {
    public final ConstraintLayout root;

    public final EmptyView emptyView;

    public final Group group;

    public final RecyclerView recyclerView;

    public final ShimmerFrameLayout shimmerLayout;

    public ListLoadingBinding(ConstraintLayout root, EmptyView emptyView, Group group,
            ImageView icon, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout,
            MaterialTextView title, MaterialTextView subtitle) {
        this.root = root;
        this.emptyView = emptyView;
        this.group = group;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent is passed to inflate only so layout params can be derived from it. Attaching is done
     * separately so that inflate returns the new root for bind, and attachToParent true requires a
     * non-null parent.
     */
    public static ListLoadingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.listLoading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All seven views are required. The icon, title and subtitle are checked just like the exposed
     * views, so removing any of them from the layout makes bind throw.
     */
    public static ListLoadingBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.emptyView;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = ViewIds.contentGroup;
            // A ConstraintLayout Group is itself a View, so it is found by ID like any other child
            // and must carry that ID in the layout.
            Group group = rootView.findViewById(id);
            if (group == null) {
                break missingId;
            }

            id = ViewIds.listIcon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = ViewIds.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ViewIds.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = ViewIds.listTitle;
            MaterialTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.listSubtitle;
            MaterialTextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            return new ListLoadingBinding((ConstraintLayout) rootView, emptyView, group, icon, recyclerView, shimmerLayout,
                    title, subtitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for the message.
        // If the ID has no resource, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
