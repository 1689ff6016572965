/*
 * View binding for view_direct_debits_item. inflate builds the row, bind wraps an existing root,
 * and the private constructor looks up ten child views by id through find. Each lookup fails fast
 * with a NullPointerException naming the missing resource, so a layout that lacks an id breaks at
 * bind time rather than on first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.braroto.bancamovil.particulares.R;
import com.teldelix.widgets.components.tags.tag.TagView;

/**
 * View binding for view_direct_debits_item, the header card of DirectDebitItemView: the card and
 * its clickable root, icon, title and tag, the last charge's label, date and amount, and the
 * warning row.
 */
public final class ViewDirectDebitsItemBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final View rootCard;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TagView tag;

    @NonNull
    public final TextView textLabelLastImport;

    @NonNull
    public final TextView textDateLastImport;

    @NonNull
    public final TextView textValueLastImport;

    @NonNull
    public final View layoutWarning;

    @NonNull
    public final TextView textWarning;

    private ViewDirectDebitsItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rootCard = find(rootView, R.id.rootCard);
        this.cardView = find(rootView, R.id.cardView);
        this.imageView = find(rootView, R.id.imageView);
        this.textTitle = find(rootView, R.id.textTitle);
        this.tag = find(rootView, R.id.tag);
        this.textLabelLastImport = find(rootView, R.id.textLabelLastImport);
        this.textDateLastImport = find(rootView, R.id.textDateLastImport);
        this.textValueLastImport = find(rootView, R.id.textValueLastImport);
        this.layoutWarning = find(rootView, R.id.layoutWarning);
        this.textWarning = find(rootView, R.id.textWarning);
    }

    /**
     * T is inferred from the field being assigned, so one helper serves views of every type. The
     * cast is unchecked, so a view with the right id but the wrong class surfaces as a
     * ClassCastException at the assignment in the constructor.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDirectDebitsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so parent only supplies
        // layout params and the returned view is the row itself. The row is then added by hand,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_direct_debits_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDirectDebitsItemBinding bind(@NonNull View rootView) {
        return new ViewDirectDebitsItemBinding(rootView);
    }
}
