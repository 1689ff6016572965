/*
 * Plain binding for block_movement_bottom_sheet that does its own id lookups without data binding.
 * inflate creates the view unattached, optionally adds it to the parent, and hands the root to
 * bind. bind finds all four children before checking any of them, then builds the holder. The
 * public constructor lets a caller assemble one from views it already has.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.braroto.bancamovil.particulares.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of the blocked-movements sheet (block_movement_bottom_sheet): the close icon, the
 * shimmer shown while the first page loads, the movements and the progress shown while more are
 * loaded.
 */
public final class BlockMovementBottomSheetBinding {
    public final LinearLayout root;

    public final ImageView imageView;

    public final ShimmerFrameLayout shimmerLayout;

    public final RecyclerView rvBlockMovements;

    public final ProgressBar pbLoadingMore;

    public BlockMovementBottomSheetBinding(LinearLayout root, ImageView imageView, ShimmerFrameLayout shimmerLayout,
            RecyclerView rvBlockMovements, ProgressBar pbLoadingMore) {
        this.root = root;
        this.imageView = imageView;
        this.shimmerLayout = shimmerLayout;
        this.rvBlockMovements = rvBlockMovements;
        this.pbLoadingMore = pbLoadingMore;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it
     * directly. Otherwise the parent only lends layout params.
     */
    public static BlockMovementBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.block_movement_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BlockMovementBottomSheetBinding bind(View rootView) {
        ImageView imageView = rootView.findViewById(R.id.imageView);
        ShimmerFrameLayout shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
        RecyclerView rvBlockMovements = rootView.findViewById(R.id.rvBlockMovements);
        ProgressBar pbLoadingMore = rootView.findViewById(R.id.pbLoadingMore);
        // All four lookups run first, so this is one combined test, and the message names the
        // layout's resource rather than the missing view.
        if (imageView == null || shimmerLayout == null || rvBlockMovements == null || pbLoadingMore == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.block_movement_bottom_sheet));
        }
        // The root must be a LinearLayout or this cast fails.
        return new BlockMovementBottomSheetBinding((LinearLayout) rootView, imageView, shimmerLayout, rvBlockMovements, pbLoadingMore);
    }
}
