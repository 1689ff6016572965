/*
 * View binding of activity_send_money that finds its two views by id instead of through a
 * data-binding mapper. Both inflate paths end in bind, which looks up the toolbar block and the
 * frame layout and fails with a NullPointerException if either is absent. It then wraps the
 * toolbar view in a new ToolbarContainerBindingImpl built with the default binding component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;
import app.common.ToolbarContainerBinding;
import app.common.ToolbarContainerBindingImpl;
import com.braroto.bancamovil.particulares.R;

/**
 * View binding of activity_send_money (no data-binding mapper lists it): the toolbar block (the included
 * toolbar_container) and the container the send-money options' fragment is added to.
 */
public final class ActivitySendMoneyBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ToolbarContainerBinding toolbarContainer;
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivitySendMoneyBinding(@NonNull View rootView, @NonNull ToolbarContainerBinding toolbarContainer,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySendMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached but with the parent's layout params. When attachToParent
        // is true the parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_send_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySendMoneyBinding bind(@NonNull View rootView) {
        View toolbarContainer = rootView.findViewById(R.id.toolbarContainer);
        FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        if (toolbarContainer == null || fragmentContainer == null) {
            // The message does not say which of the two views is missing.
            throw new NullPointerException("Missing required view in activity_send_money");
        }
        // The toolbar binding is constructed here around the found view rather than looked up, so
        // each bind call gives a new one.
        return new ActivitySendMoneyBinding(rootView,
                new ToolbarContainerBindingImpl(DataBindingUtil.getDefaultComponent(), toolbarContainer), fragmentContainer);
    }
}
