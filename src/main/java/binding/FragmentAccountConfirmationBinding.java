/*
 * View binding for the account confirmation screen. bind looks up every required child view in a
 * fixed order and throws if one is absent, and the inflate methods inflate the layout and hand the
 * view to bind. Only the root, continue button, amount text, account view and header binding are
 * kept as fields.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldelix.widgets.components.account.SimpleAccountView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ui.binding2.HeaderBinding;

import resources.R;

public final class FragmentAccountConfirmationBinding {
    public final ConstraintLayout root;
    public final MaterialButton continueButton;
    public final MaterialTextView amountText;
    public final SimpleAccountView accountView;
    /**
     * Binding of the included header, built from the header child view by HeaderBinding.bind.
     */
    public final HeaderBinding header;

    public FragmentAccountConfirmationBinding(ConstraintLayout root, MaterialButton continueButton,
            MaterialTextView amountText, ImageView iconImage, ScrollView contentScroll,
            SimpleAccountView accountView, HeaderBinding header, MaterialTextView subtitleText,
            MaterialTextView titleText) {
        this.root = root;
        this.continueButton = continueButton;
        this.amountText = amountText;
        this.accountView = accountView;
        this.header = header;
    }

    /**
     * id is set to each view's id just before that view is looked up, so when a lookup returns
     * null the chain falls through with that id and the error names the first missing view. For
     * example, if amount_text is absent, the message ends with amount_text's resource name. The
     * view itself must be a ConstraintLayout for the final cast.
     */
    public static FragmentAccountConfirmationBinding bind(View view) {
        int id = R.id.continue_button;
        MaterialButton button = (MaterialButton) view.findViewById(id);
        if (button != null) {
            id = R.id.amount_text;
            MaterialTextView amountText = (MaterialTextView) view.findViewById(id);
            if (amountText != null) {
                id = R.id.icon_image;
                ImageView iconImage = (ImageView) view.findViewById(id);
                if (iconImage != null) {
                    id = R.id.content_scroll;
                    ScrollView contentScroll = (ScrollView) view.findViewById(id);
                    if (contentScroll != null) {
                        id = R.id.account_view;
                        SimpleAccountView accountView = (SimpleAccountView) view.findViewById(id);
                        if (accountView != null) {
                            id = R.id.header;
                            View headerView = view.findViewById(id);
                            if (headerView != null) {
                                // Here the header view is only checked for presence before it is
                                // bound; its own children are handled by HeaderBinding.bind.
                                HeaderBinding header = HeaderBinding.bind(headerView);
                                id = R.id.subtitle_text;
                                MaterialTextView subtitleText = (MaterialTextView) view.findViewById(id);
                                if (subtitleText != null) {
                                    id = R.id.title_text;
                                    MaterialTextView titleText = (MaterialTextView) view.findViewById(id);
                                    if (titleText != null) {
                                        return new FragmentAccountConfirmationBinding((ConstraintLayout) view,
                                                button, amountText, iconImage, contentScroll, accountView, header,
                                                subtitleText, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the package-qualified name in
        // the form package:type/entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentAccountConfirmationBinding inflate(LayoutInflater inflater) {
        return inflateInParent(inflater, null, false);
    }

    public static FragmentAccountConfirmationBinding inflateInParent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater use the parent's layout
        // params while still returning the inflated view itself, not the parent, which is the view
        // bind needs.
        View view = inflater.inflate(R.layout.fragment_account_confirmation, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
