/*
 * View binding for a scrolling form whose root is a ScrollView. inflate builds the tree from
 * LayoutIds.scrollForm. bind resolves six views by id in the order frameLayout, contentLayout,
 * footerLayout, formLabel, submitButton, formTitle, each only after the previous one was found.
 * The first missing id stops the chain with a NullPointerException naming it. Otherwise the
 * binding exposes the root, the frame, both linear layouts, the submit button and the title text
 * through final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ScrollFormBinding {

    @NonNull
    public final ScrollView rootView;

    /**
     * Holds the view found under id footerLayout.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Holds the view found under id formTitle.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the view found under id submitButton, cast to MaterialButton.
     */
    @NonNull
    public final MaterialButton submitButton;

    public ScrollFormBinding(
            @NonNull ScrollView rootView,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView labelText,
            @NonNull MaterialButton submitButton,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false returns the new ScrollView root instead of parent,
        // which bind requires.
        var root = inflater.inflate(LayoutIds.scrollForm, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(
            @NonNull View rootView
    ) {
        // resourceId is reassigned before every lookup. For example, if frameLayout, contentLayout
        // and footerLayout are found but formLabel is missing, the message names formLabel.
        var resourceId = ViewIds.frameLayout;
        var frameLayout = (FrameLayout) rootView.findViewById(resourceId);
        if (frameLayout != null) {
            resourceId = ViewIds.contentLayout;
            var contentLayout = (LinearLayout) rootView.findViewById(resourceId);
            if (contentLayout != null) {
                resourceId = ViewIds.footerLayout;
                var footerLayout = (LinearLayout) rootView.findViewById(resourceId);
                if (footerLayout != null) {
                    // formLabel must exist, or bind throws, even though the binding exposes no
                    // field for it.
                    resourceId = ViewIds.formLabel;
                    var labelText = (TextView) rootView.findViewById(resourceId);
                    if (labelText != null) {
                        resourceId = ViewIds.submitButton;
                        var submitButton = (MaterialButton) rootView.findViewById(resourceId);
                        if (submitButton != null) {
                            resourceId = ViewIds.formTitle;
                            var titleText = (TextView) rootView.findViewById(resourceId);
                            if (titleText != null) {
                                // The root must be a ScrollView here, or this cast throws
                                // ClassCastException.
                                return new ScrollFormBinding((ScrollView) rootView, frameLayout, contentLayout, footerLayout, labelText, submitButton, titleText);
                            }
                        }
                    }
                }
            }
        }
        // Turns the failed numeric id into its package:type/entry resource name for the exception
        // message.
        var missingId = rootView.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
