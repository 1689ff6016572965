/*
 * Binds a list header layout: start and end icons, a RecyclerView and a title text under a
 * ConstraintLayout root. bind checks five children in order, including a toolbar that the binding
 * does not keep. It throws with the resource name of the first absent child. inflate builds
 * LayoutId.listHeader and goes through bind.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class ListHeaderBinding {
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final RecyclerView list;
    public final TextView titleText;
    public final ConstraintLayout root;

    /**
     * toolbar is accepted but not stored, so callers can reach only the four views above and the
     * root.
     */
    public ListHeaderBinding(ConstraintLayout root, ImageView iconStart, ImageView iconEnd,
                              RecyclerView list, Toolbar toolbar, TextView titleText) {
        this.root = root;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.list = list;
        this.titleText = titleText;
    }

    /**
     * Lookups run iconStart, iconEnd, list, headerToolbar, screenTitle, and i carries the id of
     * the last attempt. If the icons and the list exist but the toolbar does not, the error names
     * Ids.headerToolbar and the title is never looked up.
     */
    public static ListHeaderBinding bind(View root) {
        int i = Ids.iconStart;
        ImageView iconStart = (ImageView) root.findViewById(i);
        if ((iconStart) != null) {
            i = Ids.iconEnd;
            ImageView iconEnd = (ImageView) root.findViewById(i);
            if ((iconEnd) != null) {
                i = Ids.list;
                RecyclerView recyclerView = (RecyclerView) root.findViewById(i);
                if ((recyclerView) != null) {
                    i = Ids.headerToolbar;
                    Toolbar toolbar = (Toolbar) root.findViewById(i);
                    if ((toolbar) != null) {
                        i = Ids.screenTitle;
                        TextView titleText = (TextView) root.findViewById(i);
                        if ((titleText) != null) {
                            return new ListHeaderBinding((ConstraintLayout) root, iconStart, iconEnd, recyclerView,
                                    toolbar, titleText);
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * With attachToParent true the parent must be non-null. With false, the view is returned
     * detached for the caller to add.
     */
    public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutId.listHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public @NonNull ConstraintLayout getRoot() {
        return root;
    }
}
