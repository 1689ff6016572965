/*
 * Holds typed references to the views of the row item layout. bind looks up each required view
 * under a given root in a fixed order and throws NullPointerException naming the first absent id.
 * inflate adds the row layout to a parent and then binds against that parent. The views are
 * reached through public final fields set once in the constructor.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import app.ui.resources.AccountViewIds;
import app.ui.resources.ViewIds;

public final class ItemRowBinding {

    public final View dividerView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;

    public ItemRowBinding(View root, View dividerView, ImageView imageView, ImageView imageView2, TextView titleView,
               TextView subtitleView, TextView valueView) {
        this.dividerView = dividerView;
        this.iconView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Lookups run in a fixed order, starting with divider, so when several ids are absent the
     * message names the earliest one.
     */
    public static ItemRowBinding bind(View root) {
        int id;
        id = ViewIds.divider;
        // The result is cast to the declared type at assignment, so a view with this id but
        // another class throws ClassCastException rather than the missing-view error.
        View dividerView = root.findViewById(id);
        if (dividerView == null) {
            return missing(root, id);
        }

        id = ViewIds.icon;
        ImageView imageView = root.findViewById(id);
        if (imageView == null) {
            return missing(root, id);
        }

        id = ViewIds.image;
        ImageView imageView2 = root.findViewById(id);
        if (imageView2 == null) {
            return missing(root, id);
        }

        id = ViewIds.title;
        TextView titleView = root.findViewById(id);
        if (titleView == null) {
            return missing(root, id);
        }

        // The heading id supplies the view kept as subtitleView, and row_value below supplies
        // valueView.
        id = ViewIds.heading;
        TextView subtitleView = root.findViewById(id);
        if (subtitleView == null) {
            return missing(root, id);
        }

        id = ViewIds.row_value;
        TextView valueView = root.findViewById(id);
        if (valueView == null) {
            return missing(root, id);
        }

        return new ItemRowBinding(root, dividerView, imageView, imageView2, titleView, subtitleView, valueView);
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // parent must be non-null because the two-argument inflate attaches the layout to it; a
        // null fails at once with the message parent.
        Objects.requireNonNull(root, "parent");

        // This inflate call attaches the row to root, so bind is given the parent itself. Every
        // lookup then searches the whole parent, and if the parent already holds another view with
        // one of these ids, the first match in traversal order is used.
        inflater.inflate(AccountViewIds.item_row, root);
        return bind(root);
    }

    /**
     * Always throws; the return type only lets bind write return missing(...). The message ends
     * with the package:type/entry name of the id.
     */
    private static ItemRowBinding missing(View root, int id) {
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
