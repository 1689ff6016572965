/*
 * Binds a detail row layout (LayoutId.detailRow) whose root is a RelativeLayout holding an icon
 * and four text views. inflate builds the view and hands it to bind. bind finds the five children
 * in a fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing child.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

public final class DetailRowBinding {

    public final ImageView imageView;
    public final TextView subtitleTextView;
    /**
     * textView, textView2 and textView3 come from Ids.detailTitle, Ids.detailValue and
     * Ids.detailExtra. subtitleTextView comes from Ids.detailSubtitle.
     */
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final RelativeLayout relativeLayout;

    public DetailRowBinding(
            RelativeLayout rootLayout,
            ImageView imageView,
            TextView titleTextView,
            TextView subtitleTextView,
            TextView valueTextView,
            TextView textView3) {

        this.relativeLayout = rootLayout;
        this.imageView = imageView;
        this.textView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.textView2 = valueTextView;
        this.textView3 = textView3;
    }

    /**
     * Inflates without attaching, so the returned view is the row's RelativeLayout root. When
     * attach is true, parent must be non-null, since it receives addView.
     */
    public static DetailRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.detailRow, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each check is nested in the one before it. The id set just before the failed lookup is what
     * the error path reports.
     */
    public static DetailRowBinding bind(View root) {
        int id;

        id = Ids.detailIcon;
        ImageView imageView = root.findViewById(id);
        if (imageView != null) {
            id = Ids.detailTitle;
            TextView textView = root.findViewById(id);
            if (textView != null) {
                id = Ids.detailSubtitle;
                TextView subtitleTextView = root.findViewById(id);
                if (subtitleTextView != null) {
                    id = Ids.detailValue;
                    TextView textView2 = root.findViewById(id);
                    if (textView2 != null) {
                        id = Ids.detailExtra;
                        TextView textView3 = root.findViewById(id);
                        if (textView3 != null) {

                            // The root is cast only after all five children exist. A root that is
                            // not a RelativeLayout raises ClassCastException at this point.
                            RelativeLayout rootLayout = (RelativeLayout) root;

                            return new DetailRowBinding(
                                    rootLayout,
                                    imageView,
                                    textView,
                                    subtitleTextView,
                                    textView2,
                                    textView3
                            );
                        }
                    }
                }
            }
        }

        // Every failed check falls through to here with id still set to the missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public RelativeLayout getRoot() {
        return relativeLayout;
    }
}
