package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for card_seekbar: the consumed/available panel of a card, with its read-only seek bar.
 */
public abstract class CardSeekbarBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSeekBar seekBar;
    @NonNull
    public final TextView textAvailableValue;
    @NonNull
    public final TextView textConsumedValue;

    protected CardSeekbarBinding(Object bindingComponent, View root, int localFieldCount, AppCompatSeekBar seekBar, TextView textAvailableValue, TextView textConsumedValue) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.textAvailableValue = textAvailableValue;
        this.textConsumedValue = textConsumedValue;
    }

    @NonNull
    public static CardSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static CardSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CardSeekbarBinding>inflateInternal(inflater, R.layout.card_seekbar, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static CardSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CardSeekbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CardSeekbarBinding>inflateInternal(inflater, R.layout.card_seekbar, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static CardSeekbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardSeekbarBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardSeekbarBinding) ViewDataBinding.bind(component, view, R.layout.card_seekbar);
    }
}
