/*
 * Declares the data-binding class for the movement detail screen. It holds typed references to the
 * screen's toolbar, header, title text, tag cloud, receipt group, domiciliation view and bottom
 * view. Its inflate methods create the binding registered for
 * AccountViewIds.LAYOUT_MOVEMENT_DETAIL through ViewDataBinding.inflateInternal, and the shorter
 * overload supplies DataBindingUtil's default component. Subclasses pass the views found in the
 * inflated tree to the constructor, which stores them in the public fields.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.resources.AccountViewIds;

import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailBottomView.MovementDetailBottomView;
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader;
import com.teldelix.widgets.components.movement.domiciliation.DomiciliationDetailView;
import com.teldelix.widgets.components.tags.cloudTags.CloudTagsView;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class MovementDetailBinding extends ViewDataBinding {

    public final MovementDetailBottomView bottomView;
    public final MaterialToolbar toolbar;
    public final CloudTagsView tagsView;
    public final TextView titleText;
    public final MovementDetailHeader headerView;
    public final Group group;
    public final DomiciliationDetailView domiciliationView;

    /**
     * groupReceipt is stored as group and receiptView as domiciliationView; each other stored view
     * keeps the name of its field.
     */
    public MovementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MovementDetailBottomView bottomView, ImageView imageView, MaterialToolbar
                                            toolbar, CloudTagsView tagsView, TextView titleText, MovementDetailHeader
                                            headerView, Group groupReceipt, DomiciliationDetailView receiptView,
                                    View linkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.toolbar = toolbar;
        this.tagsView = tagsView;
        this.titleText = titleText;
        this.headerView = headerView;
        this.group = groupReceipt;
        this.domiciliationView = receiptView;
    }

    /**
     * Same as the four-argument form, using the default component.
     */
    @NonNull
    public static MovementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MovementDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MovementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AccountViewIds.LAYOUT_MOVEMENT_DETAIL, root, attachToRoot, component);
    }
}
