package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import app.ui.binding.SwitchSettingsBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;
import transfer.viewmodel.TransferViewModel;

/**
 * fragment_transfer_inmediately under the names TransferInmediatelyFragment reads. The layout's binding is
 * app.ui.binding.SwitchSettingsBinding (the transfer package's mapper builds it); this hands on to it: the
 * switch, the subtitle, the scroll and the action button are its views, viewModel2 its view model.
 */
public class FragmentTransferInmediatelyBinding {
    @NonNull
    public final SwitchSettingsBinding binding;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final SwitchCompat switchView;

    protected FragmentTransferInmediatelyBinding(@NonNull SwitchSettingsBinding binding) {
        this.binding = binding;
        this.actionButton = binding.mask;
        this.scrollView2 = binding.sender;
        this.subtitleText = binding.hint2;
        this.switchView = binding.hint;
    }

    @NonNull
    public View getRoot() {
        return binding.getRoot();
    }

    public void setViewModel2(@Nullable TransferViewModel viewModel2) {
        binding.setViewModel(viewModel2);
    }

    @Nullable
    public TransferViewModel getViewModel2() {
        return binding.viewModel1;
    }

    @NonNull
    public static FragmentTransferInmediatelyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new FragmentTransferInmediatelyBinding(DataBindingUtil.<SwitchSettingsBinding>inflate(inflater, R.layout.fragment_transfer_inmediately, root, attachToRoot));
    }
}
