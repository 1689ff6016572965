package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for fragment_virtual_card_detail: the card drawing, the amount or consumed/available panel,
 * the expiry line and the edit and delete buttons.
 */
public abstract class FragmentVirtualCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnDelete;
    @NonNull
    public final MaterialButton btnEdit;
    @NonNull
    public final CardSeekbarBinding clSeekbar;
    @NonNull
    public final ImageView imageTimeToExpire;
    @NonNull
    public final TextView textAmount;
    @NonNull
    public final TextView textAmountSubtitle;
    @NonNull
    public final TextView textTimeToExpire;
    @NonNull
    public final VirtualCardBinding virtualCard;

    protected FragmentVirtualCardDetailBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnDelete, MaterialButton btnEdit, CardSeekbarBinding clSeekbar, ImageView imageTimeToExpire, TextView textAmount, TextView textAmountSubtitle, TextView textTimeToExpire, VirtualCardBinding virtualCard) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.clSeekbar = clSeekbar;
        this.imageTimeToExpire = imageTimeToExpire;
        this.textAmount = textAmount;
        this.textAmountSubtitle = textAmountSubtitle;
        this.textTimeToExpire = textTimeToExpire;
        this.virtualCard = virtualCard;
    }

    @NonNull
    public static FragmentVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static FragmentVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardDetailBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_detail, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static FragmentVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVirtualCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVirtualCardDetailBinding>inflateInternal(inflater, R.layout.fragment_virtual_card_detail, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static FragmentVirtualCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVirtualCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVirtualCardDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_virtual_card_detail);
    }
}
