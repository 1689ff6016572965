/*
 * Binds a tag card layout with leading and trailing icons, two TagView slots, four text views and
 * a divider. inflate creates the tagCard layout and passes it to bind. bind checks nine ids in a
 * fixed order and throws a NullPointerException naming the first missing one, or otherwise builds
 * the binding. The constructor stores each of seven views under two field names, so both names of
 * a pair always hold the same object, and any change made through one is visible through the
 * other.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.tags.tag.TagView;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class TagCardBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under the leadingIcon id, shared with CardActionsBinding's icon.
     */
    public final ImageView leftIcon;

    /**
     * Read from the primaryText id, while footerText comes from secondaryText. Title and subtitle
     * instead use the card-specific tagCardTitle and tagCardSubtitle ids.
     */
    public final TextView valueText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TagView primaryTag;

    public final TagView secondaryTag;

    public final TextView footerText;

    /**
     * Found under the trailingIcon id; the same object is exposed again as imageActivation.
     */
    public final ImageView rightIcon;

    /*
     * The same views under the names the flat rate's insurance rows (InsuranceAdapter) read them by:
     * title, subtitle and amount, the two tag slots, and the activation date's text and icon.
     */
    public final TextView textTitle;

    public final TextView textSubtitle;

    public final TextView textAmount;

    public final TagView tag;

    public final TagView tag2;

    public final TextView textActivation;

    public final ImageView imageActivation;

    /**
     * Parameter order differs from field order, and bind passes its arguments to match this
     * parameter list.
     */
    public TagCardBinding(
            ConstraintLayout rootView,
            View dividerView,
            ImageView leftIcon,
            ImageView rightIcon,
            TagView primaryTag,
            TagView secondaryTag,
            TextView titleText,
            TextView subtitleText,
            TextView valueText,
            TextView footerText
    ) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        // The second set of fields is assigned from the same parameters, so each is identical to
        // its counterpart, for example textAmount == valueText and tag2 == secondaryTag.
        this.textTitle = titleText;
        this.textSubtitle = subtitleText;
        this.textAmount = valueText;
        this.tag = primaryTag;
        this.tag2 = secondaryTag;
        this.textActivation = footerText;
        this.imageActivation = rightIcon;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TagCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment happens through addView only when attachToParent is true, and then parent
        // must be non-null.
        View root = inflater.inflate(LayoutIds.tagCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TagCardBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write

        View dividerView;
        ImageView leftIcon;
        ImageView rightIcon;
        TagView primaryTag;
        TagView secondaryTag;
        TextView footerText;
        TextView subtitleText;
        TextView titleText;
        TextView valueText;
        int id;
        missingId: {
            // The divider is checked first, so when it is absent the exception names the divider
            // even if other views are also missing.
            id = ViewIds.tagCardDivider;
            dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            id = ViewIds.leadingIcon;
            leftIcon = (ImageView) rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }
            id = ViewIds.trailingIcon;
            rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }
            id = ViewIds.primaryTag;
            primaryTag = (TagView) rootView.findViewById(id);
            if (primaryTag == null) {
                break missingId;
            }
            id = ViewIds.secondaryTag;
            secondaryTag = (TagView) rootView.findViewById(id);
            if (secondaryTag == null) {
                break missingId;
            }
            id = ViewIds.tagCardTitle;
            titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.tagCardSubtitle;
            subtitleText = (TextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            // The amount text sits under primaryText and the activation text under secondaryText,
            // so the layout must use these shared ids rather than card-specific ones.
            id = ViewIds.primaryText;
            valueText = (TextView) rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }
            id = ViewIds.secondaryText;
            footerText = (TextView) rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which differs from the lookup
            // order: the tags come before the four texts.
            return new TagCardBinding(
                    (ConstraintLayout) rootView,
                    dividerView,
                    leftIcon,
                    rightIcon,
                    primaryTag,
                    secondaryTag,
                    titleText,
                    subtitleText,
                    valueText,
                    footerText
            );
        }

        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
