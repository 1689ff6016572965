/*
 * Binds the panel layout LayoutId.actionPanel2, which holds a button, two icons, a progress bar, a
 * spacer and three text views. Each view is exposed under two field names, so two sets of callers
 * can read the same views. inflate builds the layout and forwards it to bind. bind finds eleven
 * required children in a fixed order, casts the root, and stops at the first missing child with an
 * exception naming its resource id. The constructor fills both field sets from the same arguments,
 * so each pair of fields refers to one view object.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.google.android.material.button.MaterialButton;

public final class ActionPanelBinding2 {

    /**
     * The first set of names. textView, subtitleTextView and textView3 come from Ids.panelTitle,
     * Ids.panelSubtitle and Ids.panelText.
     */
    public final MaterialButton button;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ProgressBar progressBar2;
    /**
     * bind passes the root ConstraintLayout both as rootLayout and as container, so rootView,
     * constraintLayout and contentLayout are all the same view.
     */
    public final ConstraintLayout rootView;
    public final Space space;
    public final TextView textView;
    public final TextView subtitleTextView;
    public final TextView textView3;

    // The row's views under the names that the mailbox list's adapter (app.mailbox3.MailboxAdapter)
    // reads them by: the message's content and title, its category and date, the attachment and
    // unread icons, the unread spacer, the download progress and the row's tappable area.
    public final TextView titleText;
    public final TextView footerText;
    public final TextView subtitleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final Space spacer;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;

    /**
     * Each stored argument goes into two fields, one per naming set. For example, titleTextView
     * becomes both textView and titleText, and firstIcon becomes both imageView and leftIcon. A
     * change to one assignment must be mirrored in its partner, or the two names would point at
     * different views.
     */
    public ActionPanelBinding2(
            ConstraintLayout rootLayout,
            MaterialButton button,
            View divider,
            ImageView firstIcon,
            ImageView secondIcon,
            ProgressBar progressBar,
            ConstraintLayout layoutStart,
            ConstraintLayout layoutEnd,
            ConstraintLayout container,
            Space space,
            TextView titleTextView,
            TextView subtitleTextView,
            TextView textView3) {

        this.rootView = rootLayout;
        this.button = button;
        this.imageView = firstIcon;
        this.imageView2 = secondIcon;
        this.progressBar2 = progressBar;
        this.constraintLayout = container;
        this.space = space;
        this.textView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.textView3 = textView3;
        this.titleText = titleTextView;
        this.footerText = textView3;
        this.subtitleText = subtitleTextView;
        this.leftIcon = firstIcon;
        this.rightIcon = secondIcon;
        this.spacer = space;
        this.progressBar = progressBar;
        this.contentLayout = container;
    }

    /**
     * Uses the same steps as the other bindings' inflate. Inflating without attaching keeps the
     * layout's own root as the returned view, so bind can cast it. When attach is true, parent
     * must be non-null.
     */
    public static ActionPanelBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.actionPanel2, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks the views in a nested chain and updates id before each lookup, so a failure reports
     * the first missing view. divider, layoutStart and layoutEnd must be present for binding to
     * succeed.
     */
    public static ActionPanelBinding2 bind(View root) {
        int id;

        id = Ids.panelButton;
        MaterialButton button = root.findViewById(id);
        if (button != null) {
            id = Ids.divider;
            View divider = root.findViewById(id);
            if (divider != null) {
                id = Ids.firstIcon;
                ImageView firstIcon = root.findViewById(id);
                if (firstIcon != null) {
                    id = Ids.secondIcon;
                    ImageView secondIcon = root.findViewById(id);
                    if (secondIcon != null) {
                        id = Ids.progressBar;
                        ProgressBar progressBar = root.findViewById(id);
                        if (progressBar != null) {
                            id = Ids.layoutStart;
                            ConstraintLayout layoutStart = root.findViewById(id);
                            if (layoutStart != null) {
                                id = Ids.layoutEnd;
                                ConstraintLayout layoutEnd = root.findViewById(id);
                                if (layoutEnd != null) {

                                    // The cast runs after the first seven lookups. A root that is
                                    // not a ConstraintLayout throws ClassCastException only if
                                    // those seven views all exist.
                                    ConstraintLayout rootLayout = (ConstraintLayout) root;

                                    id = Ids.space;
                                    Space space = root.findViewById(id);
                                    if (space != null) {
                                        id = Ids.panelTitle;
                                        TextView titleTextView = root.findViewById(id);
                                        if (titleTextView != null) {
                                            id = Ids.panelSubtitle;
                                            TextView subtitleTextView = root.findViewById(id);
                                            if (subtitleTextView != null) {
                                                id = Ids.panelText;
                                                TextView textView3 = root.findViewById(id);
                                                if (textView3 != null) {
                                                    // rootLayout is passed twice, once as the root and
                                                    // once as the container.
                                                    return new ActionPanelBinding2(
                                                            rootLayout,
                                                            button,
                                                            divider,
                                                            firstIcon,
                                                            secondIcon,
                                                            progressBar,
                                                            layoutStart,
                                                            layoutEnd,
                                                            rootLayout,
                                                            space,
                                                            titleTextView,
                                                            subtitleTextView,
                                                            textView3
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

        // The message carries the resource name of the id that was being looked up when its check
        // failed.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
