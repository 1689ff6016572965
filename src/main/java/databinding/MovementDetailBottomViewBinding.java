package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for movement_detail_bottom_view: the share, download and main buttons under a movement detail.
 */
public abstract class MovementDetailBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton movementDetailDownloadButton;
    @NonNull
    public final MaterialButton movementDetailMain;
    @NonNull
    public final MaterialButton movementDetailShareButton;

    protected MovementDetailBottomViewBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton movementDetailDownloadButton, MaterialButton movementDetailMain, MaterialButton movementDetailShareButton) {
        super(bindingComponent, root, localFieldCount);
        this.movementDetailDownloadButton = movementDetailDownloadButton;
        this.movementDetailMain = movementDetailMain;
        this.movementDetailShareButton = movementDetailShareButton;
    }

    @NonNull
    public static MovementDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static MovementDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MovementDetailBottomViewBinding>inflateInternal(inflater, R.layout.movement_detail_bottom_view, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static MovementDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MovementDetailBottomViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MovementDetailBottomViewBinding>inflateInternal(inflater, R.layout.movement_detail_bottom_view, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static MovementDetailBottomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MovementDetailBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (MovementDetailBottomViewBinding) ViewDataBinding.bind(component, view, R.layout.movement_detail_bottom_view);
    }
}
