/*
 * Base data binding for a movement detail screen. It holds a card, a bottom view, a toolbar, a tag
 * cloud, a title, a header, a Group of content views, a divider, an expanded view and a shimmer
 * layout. Subclasses receive these views from the layout, pass them to the constructor to fill the
 * final fields, and implement bindState to push a MovementDetailViewModel into the views.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailBottomView.MovementDetailBottomView;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.view.MovementExpandedView;
import com.teldelix.widgets.components.tags.cloudTags.CloudTagsView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import app.movement.MovementDetailViewModel;

public abstract class MovementDetailBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    @NonNull
    public final MovementDetailBottomView bottomView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final CloudTagsView tagsView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MovementDetailHeader headerView;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View divider;

    @NonNull
    public final MovementExpandedView expandedView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * imageView is accepted but not stored. Every other view argument lands in the field of the
     * same name.
     */
    public MovementDetailBinding(Object dataBindingComponent, View root, int localFieldId,
                                 MaterialCardView cardView,
                                 MovementDetailBottomView bottomView,
                                 ImageView imageView,
                                 MaterialToolbar toolbar,
                                 CloudTagsView tagsView,
                                 TextView titleText,
                                 MovementDetailHeader headerView,
                                 Group contentGroup,
                                 View divider,
                                 MovementExpandedView expandedView,
                                 ShimmerFrameLayout shimmerLayout) {
        // localFieldId is the number of observable local fields the subclass tracks, handed on to
        // ViewDataBinding together with root.
        super(dataBindingComponent, root, localFieldId);
        this.cardView = cardView;
        this.bottomView = bottomView;
        this.toolbar = toolbar;
        this.tagsView = tagsView;
        this.titleText = titleText;
        this.headerView = headerView;
        this.contentGroup = contentGroup;
        this.divider = divider;
        this.expandedView = expandedView;
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Each subclass decides how much of the view model it applies; this class gives no default.
     */
    public abstract void bindState(MovementDetailViewModel viewModel);
}
