package app.binding.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

import app.resources4.LayoutIds;

/**
 * Base for the main button layout. Only the MainButtonView is kept, and the other four views are
 * accepted but not stored. The ui-core mapper binds the time-out screen's layout (activity_timeout)
 * with it, so it is the ActivityTimeoutBinding that TimeOutActivity inflates, which keeps the button.
 */
public abstract class MainButtonBinding extends databinding.ActivityTimeoutBinding {

    public MainButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MainButtonView mainButton, ImageView iconImage, TextView a11y, TextView semiCircle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount, mainButton);
    }

    /**
     * Uses androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     */
    public static MainButtonBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainButtonBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Always called with a null parent and false, so no container is ever involved.
        return inflateInternal(inflater, LayoutIds.mainButtonLayout, null, false, component);}
}
