/*
 * View binding for a list section screen: inflate expands the list_section layout without
 * attaching it, adds it to the parent when asked, and hands the root to bind. bind checks four
 * views in order, builds a ToolbarAltBinding for the included toolbar, and keeps the root, the
 * recycler view and the toolbar binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ToolbarAltBinding;
import app.resourceids2.LayoutIds;
import app.resourceids2.ViewIds;

public final class ListSectionBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ToolbarAltBinding contentBinding;

    @NonNull
    public final RecyclerView simpleRecyclerView;

    public ListSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rightImageView,
            @NonNull RecyclerView simpleRecyclerView, @NonNull ToolbarAltBinding contentBinding,
            @NonNull TextView titleSectionText) {
        this.rootView = rootView;
        this.simpleRecyclerView = simpleRecyclerView;
        this.contentBinding = contentBinding;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflating with attach false and then calling addView keeps bind working on the layout's
        // own root, not on the parent that inflate would return when attaching.
        View root = inflater.inflate(LayoutIds.list_section, parent, false);
        // attachToRoot true needs a non-null parent; the one-argument inflate passes null together
        // with false.
        if(attachToRoot){
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSectionBinding bind(@NonNull View rootView) {


        int id = ViewIds.image_view;
        ImageView rightImageView = rootView.findViewById(id);
        if(rightImageView != null){
            id = ViewIds.recycler_view;
            RecyclerView simpleRecyclerView = rootView.findViewById(id);
            if(simpleRecyclerView != null){
                id = ViewIds.toolbar_include;
                View id2 = rootView.findViewById(id);
                // The toolbar include is found as a plain View and bound through
                // ToolbarAltBinding.bind before the title lookup.
                if(id2!=null){
                    ToolbarAltBinding toolbar = ToolbarAltBinding.bind(id2);

                    id= ViewIds.title_text;
                    TextView id3 = rootView.findViewById(id);
                    if(id3 != null){
                        return new ListSectionBinding((ConstraintLayout) rootView, rightImageView, simpleRecyclerView, toolbar, id3);
                    }

                }
            }
        }

        // Reached when any of the four lookups returns null; id is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Detached inflation with no parent, for callers that add the root themselves.
     */
    public static ListSectionBinding inflate(LayoutInflater inflater){
        return inflate(inflater, null, false);
    }

}
