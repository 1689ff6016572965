package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;
import com.google.android.material.button.MaterialButton;
import com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText;
import selrelio.viewmodel.ChangeCardLimitViewModel;

/**
 * Data-binding base for fragment_change_card_limit: the limit-type radio buttons, the amount seek bar, the
 * current limit text and the change button. The viewModel variable feeds the layout's expressions.
 */
public abstract class FragmentChangeCardLimitBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton atmLimitRB;
    @NonNull
    public final MaterialButton changeLimitBtn;
    @NonNull
    public final TextView changeLimitCardTextDescription;
    @NonNull
    public final RadioButton internetLimitRB;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final CircleSeekBarEditText seekBarInput;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RadioButton tpvLimitRB;
    @Nullable
    protected ChangeCardLimitViewModel mViewModel;

    protected FragmentChangeCardLimitBinding(Object bindingComponent, View root, int localFieldCount, RadioButton atmLimitRB, MaterialButton changeLimitBtn, TextView changeLimitCardTextDescription, RadioButton internetLimitRB, RadioGroup radioGroup, CircleSeekBarEditText seekBarInput, TextView subtitleText, RadioButton tpvLimitRB) {
        super(bindingComponent, root, localFieldCount);
        this.atmLimitRB = atmLimitRB;
        this.changeLimitBtn = changeLimitBtn;
        this.changeLimitCardTextDescription = changeLimitCardTextDescription;
        this.internetLimitRB = internetLimitRB;
        this.radioGroup = radioGroup;
        this.seekBarInput = seekBarInput;
        this.subtitleText = subtitleText;
        this.tpvLimitRB = tpvLimitRB;
    }

    public abstract void setViewModel(@Nullable ChangeCardLimitViewModel viewModel);

    @Nullable
    public ChangeCardLimitViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static FragmentChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeCardLimitBinding>inflateInternal(inflater, R.layout.fragment_change_card_limit, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static FragmentChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeCardLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentChangeCardLimitBinding>inflateInternal(inflater, R.layout.fragment_change_card_limit, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static FragmentChangeCardLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeCardLimitBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChangeCardLimitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_change_card_limit);
    }
}
