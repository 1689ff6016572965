/*
 * Inflates or binds the container layout. bind requires a frame container and an included header
 * panel, and hands the panel's view to ToolbarAltBinding.bind, so any failure inside the panel
 * surfaces from that call. inflate can run without a parent for standalone use. Both inflate paths
 * end in bind.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ToolbarAltBinding;
import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;

/**
 * View binding for the container layout with an included header panel.
 */
public final class ContainerBinding {
    /**
     * The root view.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Binding of the included header panel.
     */
    @NonNull
    public final ToolbarAltBinding includedPanel;

    public ContainerBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout frameContainer,
            @NonNull ToolbarAltBinding includedPanel) {
        this.root = root;
        this.includedPanel = includedPanel;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied until the view is added to a parent. attachToParent
        // is false, so the null parent never reaches addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContainerBinding bind(@NonNull View rootView) {
        int id;

        id = ViewIds.frameContainer;
        FrameLayout frameContainer = rootView.findViewById(id);
        if (frameContainer != null) {

            id = ViewIds.includedPanel;
            // Looked up as a plain View because it is the root of an included layout, whose
            // contents are handed to ToolbarAltBinding.bind.
            View includedPanelView = rootView.findViewById(id);
            if (includedPanelView != null) {
                ToolbarAltBinding includedPanel = ToolbarAltBinding.bind(includedPanelView);

                // Reached only after the panel binding succeeds; an exception from
                // ToolbarAltBinding.bind skips this line and the throw below.
                return new ContainerBinding((ConstraintLayout) rootView, frameContainer, includedPanel);
            }
        }

        // Names the frame container or the panel id, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
