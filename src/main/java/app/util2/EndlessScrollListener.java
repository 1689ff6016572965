package app.util2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A utility class that handles endless scrolling for {@link androidx.recyclerview.widget.RecyclerView}s.
 */

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public boolean loading;
    public int visibleThreshold;
    public int previousTotal;
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        // Starting in the loading state makes the listener wait until the first items arrive
        // before it can request more.
        this.loading = true;
        this.visibleThreshold = 5;
        this.layoutManager = layoutManager;
    }

    /**
     * Lets the listener know that we're done loading more items.
     */
    public final void reset() {
        this.loading = false;
        this.previousTotal = 0;
    }

    /**
     * Notify the listener that the user scrolled. Will check if we should load more items.
     *
     * @param recyclerView The RecyclerView this OnScrollListener is attached to.
     * @param dx            Delta x movement
     * @param dy            Delta y movement
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView,dx,dy);
        if(this.layoutManager == null){
            throw new IllegalStateException("LinearLayoutManager cannot be null. Set the LinearLayoutManager before the user is allowed to scroll!".toString());
        } else {
            int childCount = recyclerView.getChildCount();
            Intrinsics.checkNotNull(this.layoutManager);
            int itemCount = this.layoutManager.getItemCount();
            Intrinsics.checkNotNull(this.layoutManager);
            int firstVisible = this.layoutManager.findFirstVisibleItemPosition();
            // A load counts as finished once the item count grows past the last seen total; if
            // onLoadMore adds nothing, loading stays true until reset.
            if(this.loading && itemCount > this.previousTotal) {
                this.loading = false;
                this.previousTotal = itemCount;
            }

            // Loads when at most visibleThreshold items remain beyond the visible ones: 40 items,
            // 10 children and first visible 25 give 30 <= 30.
            if(!this.loading && itemCount - childCount <= firstVisible + this.visibleThreshold) {
                this.onLoadMore();
                this.loading = true;
            }

        }
    }

    /**
     * Called when more items should be loaded
     */
    public abstract void onLoadMore();
}
