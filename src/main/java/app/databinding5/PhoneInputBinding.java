/*
 * Holds typed references to the views of the phone-input layout. inflate creates the layout
 * without attaching it, adds it to the parent if asked, and then calls bind. bind looks up each
 * required child by ID and throws a NullPointerException that names the first missing resource.
 * The root view must be a ConstraintLayout, because bind casts it to that type.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common2.IxviRexLayoutIds;
import app.common2.ViewIds;

import com.teldelix.widgets.components.inputPhoneViewWrapper.InputPhoneWrapperView;

/**
 * View binding of the phone input layout.
 */
public final class PhoneInputBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A nested binding wraps the contacts section view found under ViewIds.contactsSection.
     */
    public final SearchableContactsBinding sectionBinding;
    public final InputPhoneWrapperView phoneInput;

    public final ImageView flagImage;

    public PhoneInputBinding(ConstraintLayout rootView,
                             SearchableContactsBinding sectionBinding,
                             InputPhoneWrapperView phoneInput, ImageView flagImage,
                             TextView inactiveButton) {
        this.rootView = rootView;
        this.sectionBinding = sectionBinding;
        this.phoneInput = phoneInput;
        this.flagImage = flagImage;
    }

    /**
     * The children are checked in a fixed order: contacts section, phone input, icon, then title
     * label. The method throws on the first one that is missing. Each found view is cast to its
     * expected widget type, so a view of another type under the same ID causes a
     * ClassCastException instead of the missing-view error.
     */
    public static PhoneInputBinding bind(View view) {
        View sectionBinding_;
        InputPhoneWrapperView phoneInput;
        ImageView flagImage;
        TextView actionButton;
        if ((sectionBinding_ = view.findViewById(ViewIds.contactsSection)) == null) {
            // getResourceName turns the numeric ID into its resource name, so the message shows
            // which view is absent.
            int index = ViewIds.contactsSection;
            String idName = view.getResources().getResourceName(index);
            String message = "Missing required view with ID: ".concat(idName);
            throw (new NullPointerException(message));
        } else {
            // The nested binding is built before the remaining lookups, so any failure inside it
            // appears before the phone input is checked.
            SearchableContactsBinding sectionBinding = SearchableContactsBinding.inflate(sectionBinding_);
            if ((phoneInput = (InputPhoneWrapperView) view.findViewById(ViewIds.phoneInput)) == null) {
                int index = ViewIds.phoneInput;
                String idName = view.getResources().getResourceName(index);
                String message = "Missing required view with ID: ".concat(idName);
                throw (new NullPointerException(message));
            } else if ((flagImage = (ImageView) view.findViewById(ViewIds.icon)) == null) {
                int index = ViewIds.icon;
                String idName = view.getResources().getResourceName(index);
                String message = "Missing required view with ID: ".concat(idName);
                throw (new NullPointerException(message));
            } else if ((actionButton = (TextView) view.findViewById(ViewIds.titleLabel)) == null) {
                int index = ViewIds.titleLabel;
                String idName = view.getResources().getResourceName(index);
                String message = "Missing required view with ID: ".concat(idName);
                throw (new NullPointerException(message));
            } else {
                // The view found under titleLabel is passed as the last TextView argument.
                return new PhoneInputBinding(
                        (ConstraintLayout) view,
                        sectionBinding,
                        phoneInput,
                        flagImage,
                        actionButton
                );
            }
        }
    }

    /**
     * The layout is inflated with the parent but not attached, so the parent can supply layout
     * parameters. If attachToParent is true, the parent must not be null, because addView is
     * called on it.
     */
    public static PhoneInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(IxviRexLayoutIds.phoneInput,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. With attachToParent true, a missing child therefore still
        // leaves the root added to the parent when the exception is thrown.
        return bind(root);
    }
}
