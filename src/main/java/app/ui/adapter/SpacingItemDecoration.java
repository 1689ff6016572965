/*
 * Sets per-row spacing in a RecyclerView based on the kind of view holder each row uses.
 * Flat-rate, insurance and banner holders get section spacing below. Flat-rate and banner holders
 * get their own side spacing, and other rows fall back to the outer and inner dimension resources
 * passed at construction. All sizes are resolved to pixels through the context's resources on
 * every call.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.ui.BannerViewHolder;
import app.insurance.ui.FlatRateViewHolder;
import app.insurance.ui.InsuranceViewHolder;
import app.res3.Dimens;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * innerSpacing and outerSpacing are dimension resource ids, not pixel values, and are resolved
     * through getDimensionPixelSize2.
     */
    public final int innerSpacing;
    public final int outerSpacing;
    public final Context context;

    public SpacingItemDecoration(Context context, int innerSpacing, int outerSpacing) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.innerSpacing = innerSpacing;
        this.outerSpacing = outerSpacing;
    }

    public final int getDimensionPixelSize2(int $this$dimensionPixelSize) {
        return this.context.getResources().getDimensionPixelSize($this$dimensionPixelSize);
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int topPadding;
        if (parent.getChildViewHolder(view) instanceof FlatRateViewHolder) {
            topPadding = this.getDimensionPixelSize2(Dimens.sectionSpacing);
        } else {
            topPadding = this.getDimensionPixelSize2(this.outerSpacing);
        }

        int INSTANCE = topPadding;
        Object bottomHolder = parent.getChildViewHolder(view);
        int bottomPadding;
        if (bottomHolder instanceof FlatRateViewHolder || bottomHolder instanceof InsuranceViewHolder || bottomHolder instanceof BannerViewHolder) {
            bottomPadding = this.getDimensionPixelSize2(Dimens.sectionSpacing);
        } else {
            bottomPadding = this.getDimensionPixelSize2(this.outerSpacing);
        }

        int bottom = bottomPadding;
        Object sideHolder = parent.getChildViewHolder(view);

        int sidePadding;
        if (sideHolder instanceof FlatRateViewHolder) {
            sidePadding = this.getDimensionPixelSize2(Dimens.itemSpacing);
        } else if (sideHolder instanceof BannerViewHolder) {
            sidePadding = this.getDimensionPixelSize2(Dimens.edgeSpacing);
        } else {
            sidePadding = this.getDimensionPixelSize2(this.innerSpacing);
        }


        // Only adapter position 0 gets a top inset; for example, a leading flat-rate row gets
        // section spacing above it. Other rows leave top as passed in and rely on the previous
        // row's bottom for the gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = INSTANCE;
        }

        outRect.left = sidePadding;
        outRect.right = sidePadding;
        outRect.bottom = bottom;
    }
}
