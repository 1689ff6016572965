package ui.frames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder that wraps a FrameLayout container.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public FrameViewHolder(FrameLayout frameLayout) {
        super(frameLayout);
    }

    /**
     * Creates a new FrameViewHolder with a programmatically created FrameLayout
     * that has a generated view ID and MATCH_PARENT dimensions.
     */
    public static FrameViewHolder create(ViewGroup parent) {
        // The container fills its parent in both directions and gets its own view id.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setId(View.generateViewId());
        // The container does not save its own view state
        frameLayout.setSaveEnabled(false);
        return new FrameViewHolder(frameLayout);
    }

    public FrameLayout getFrameLayout() {
        // The cast holds because the only constructor takes a FrameLayout.
        return (FrameLayout) itemView;
    }
}
