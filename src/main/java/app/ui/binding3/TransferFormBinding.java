/*
 * Binds a transfer form layout (LayoutId.transferForm) that holds a main button, back and menu
 * buttons, a card, a group, a guideline, an image, three text views and an included content
 * section. Both inflate overloads end in bind. bind checks each child in a fixed order and hands
 * the included section to ShimmerLoadingBinding.bind, so that section gets a binding of its own.
 * The first missing view stops binding with an exception naming its resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import app.mailbox.strings.Ids;
import app.mailbox.strings.LayoutId;

import com.teldelix.widgets.components.mainButton.MainButtonView;
import com.google.android.material.card.MaterialCardView;

public final class TransferFormBinding {

    public final ConstraintLayout rootView;
    public final ImageButton backButton;
    /**
     * Binding for the included section found under Ids.contentLayout, created inside this class's
     * bind.
     */
    public final ShimmerLoadingBinding contentBinding;
    public final Group group;
    public final ImageView image;
    public final TextView subtitleText;
    public final ImageButton menuButton;
    public final MainButtonView mainButton;
    /**
     * A ConstraintLayout Guideline, an invisible helper that other views in the layout are
     * positioned against.
     */
    public final Guideline guideline;
    public final TextView titleText;
    public final TextView valueText;
    public final MaterialCardView card;

    public TransferFormBinding(
            ConstraintLayout constraintLayout,
            MainButtonView mainButton,
            ImageButton backButton,
            ImageButton menuButton,
            MaterialCardView card,
            Group group,
            Guideline guideline,
            ImageView image,
            ShimmerLoadingBinding contentBinding,
            TextView titleText,
            TextView subtitleText,
            TextView valueText) {

        this.rootView = constraintLayout;
        this.mainButton = mainButton;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.card = card;
        this.group = group;
        this.guideline = guideline;
        this.image = image;
        this.contentBinding = contentBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Inflates with no parent and does not attach. The caller must add the root to a parent
     * itself, and the root gets no parent-generated layout parameters.
     */
    public static TransferFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TransferFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View view = inflater.inflate(LayoutId.transferForm, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup is nested inside the previous one, and id is set before each, so the failing id
     * survives to the error path. The nested section is bound in the middle of the chain, after
     * the image and before the titles.
     */
    public static TransferFormBinding bind(View root) {
        int id;

        id = Ids.mainActionButton;
        MainButtonView mainButton = root.findViewById(id);
        if (mainButton != null) {
            id = Ids.closeButton;
            // The back button is looked up by Ids.closeButton.
            ImageButton backButton = root.findViewById(id);
            if (backButton != null) {
                id = Ids.menuButton;
                ImageButton menuButton = root.findViewById(id);
                if (menuButton != null) {
                    id = Ids.formCard;
                    MaterialCardView card = root.findViewById(id);
                    if (card != null) {
                        id = Ids.formGroup;
                        Group group = root.findViewById(id);
                        if (group != null) {
                            id = Ids.guideline;
                            Guideline guideline = root.findViewById(id);
                            if (guideline != null) {
                                id = Ids.formImage;
                                ImageView image = root.findViewById(id);
                                if (image != null) {
                                    id = Ids.contentLayout;
                                    View contentLayout = root.findViewById(id);
                                    if (contentLayout != null) {
                                        // Runs as soon as the content view is found. Anything
                                        // ShimmerLoadingBinding.bind throws propagates out of this
                                        // method before the title, subtitle and value text are
                                        // checked.
                                        ShimmerLoadingBinding contentBinding = ShimmerLoadingBinding.bind(contentLayout);
                                        id = Ids.titleText;
                                        TextView titleText = root.findViewById(id);
                                        if (titleText != null) {
                                            id = Ids.subtitleText;
                                            TextView subtitleText = root.findViewById(id);
                                            if (subtitleText != null) {
                                                id = Ids.valueText;
                                                TextView valueText = root.findViewById(id);
                                                if (valueText != null) {
                                                    // Reached only after all eleven lookups succeeded.
                                                    // The root is cast here, so a root that is not a
                                                    // ConstraintLayout fails with ClassCastException at
                                                    // this last step.
                                                    return new TransferFormBinding(
                                                            (ConstraintLayout) root,
                                                            mainButton,
                                                            backButton,
                                                            menuButton,
                                                            card,
                                                            group,
                                                            guideline,
                                                            image,
                                                            contentBinding,
                                                            titleText,
                                                            subtitleText,
                                                            valueText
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

        // id still holds the last id looked up, which is the one whose view was missing.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
