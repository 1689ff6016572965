package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.braroto.bancamovil.particulares.R;

/**
 * Data-binding base for activity_legal_advice: a toolbar over the legal advice text.
 */
public abstract class ActivityLegalAdviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView legalText;
    @NonNull
    public final Toolbar toolbar;

    protected ActivityLegalAdviceBinding(Object bindingComponent, View root, int localFieldCount, TextView legalText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.legalText = legalText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** The binding component is the one the caller passes, not the process-wide default. */
    @NonNull
    @Deprecated
    public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLegalAdviceBinding>inflateInternal(inflater, R.layout.activity_legal_advice, root, attachToRoot, component);
    }

    /** Inflated with no parent and not attached: the caller attaches the root view itself. */
    @NonNull
    public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLegalAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLegalAdviceBinding>inflateInternal(inflater, R.layout.activity_legal_advice, null, false, component);
    }

    /** Binds a view that was already inflated from the layout. */
    public static ActivityLegalAdviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLegalAdviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLegalAdviceBinding) ViewDataBinding.bind(component, view, R.layout.activity_legal_advice);
    }
}
