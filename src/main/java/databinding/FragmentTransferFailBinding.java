/*
 * Wraps the CardDetailBinding inflated from fragment_transfer_fail and exposes its views and view
 * model under this fragment's names. inflate builds the inner binding through DataBindingUtil, and
 * the constructor stores the inner binding's view references in final fields once. View model and
 * lifecycle owner calls pass straight through to the inner binding, so this wrapper keeps none of
 * that state itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import app.ui.binding.CardDetailBinding;
import com.braroto.bancamovil.particulares.R;
import transfer.viewmodel.TransferViewModel;

/**
 * fragment_transfer_fail under the names TransferFailFragment reads. The layout's binding is
 * app.ui.binding.CardDetailBinding (the transfer package's mapper builds it); this hands on to it: the
 * support-phone block, its label, icon and state text and the scroll are its views.
 */
public class FragmentTransferFailBinding {
    @NonNull
    public final CardDetailBinding binding;
    @NonNull
    public final ImageView imageTimeContact;
    @NonNull
    public final ConstraintLayout phoneContact;
    @NonNull
    public final TextView phoneLabelContact;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView value;

    protected FragmentTransferFailBinding(@NonNull CardDetailBinding binding) {
        this.binding = binding;
        this.imageTimeContact = binding.icon;
        this.phoneContact = binding.container;
        this.phoneLabelContact = binding.label;
        this.scrollView = binding.scrollView;
        this.value = binding.value;
    }

    @NonNull
    public View getRoot() {
        // The root view belongs to the inner binding; this wrapper has none of its own.
        return binding.getRoot();
    }

    public void setViewModel(@Nullable TransferViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Nullable
    public TransferViewModel getViewModel() {
        // Read straight from the inner binding's viewModel field rather than through a getter.
        return binding.viewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        binding.setLifecycleOwner(lifecycleOwner);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return binding.getLifecycleOwner();
    }

    @NonNull
    public static FragmentTransferFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the binding class for the layout and the result is treated as
        // CardDetailBinding; attachToRoot decides whether the inflated view joins root.
        return new FragmentTransferFailBinding(DataBindingUtil.<CardDetailBinding>inflate(inflater, R.layout.fragment_transfer_fail, root, attachToRoot));
    }
}
