package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for all_favorites_bottom_sheet: the title, the close image, the edit/save button and the
 * list of favourite operations.
 */
public abstract class AllFavoritesBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnEdit;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFavouritesTitle;

    protected AllFavoritesBottomSheetBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnEdit, ImageView imageView, RecyclerView recyclerView, TextView tvFavouritesTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnEdit = btnEdit;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tvFavouritesTitle = tvFavouritesTitle;
    }

    /** The sheet's root is the LinearLayout that stacks the title, the buttons and the list. */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return (LinearLayout) super.getRoot();
    }

    @NonNull
    public static AllFavoritesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static AllFavoritesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AllFavoritesBottomSheetBinding>inflateInternal(inflater, R.layout.all_favorites_bottom_sheet, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static AllFavoritesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllFavoritesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AllFavoritesBottomSheetBinding>inflateInternal(inflater, R.layout.all_favorites_bottom_sheet, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static AllFavoritesBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AllFavoritesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (AllFavoritesBottomSheetBinding) ViewDataBinding.bind(component, view, R.layout.all_favorites_bottom_sheet);
    }
}
