/*
 * Base data binding for a toolbar layout that keeps a button, a RelativeLayout, the toolbar and
 * its title text for subclasses and callers.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * backImage is accepted but not stored. The other views go into the field of the same name,
     * and component, root and fieldId go to ViewDataBinding.
     */
    public ToolbarLayoutBinding(Object component, View root, int fieldId,
                                MaterialButton button,
                                ImageView backImage,
                                RelativeLayout layout,
                                MaterialToolbar toolbar,
                                TextView titleText) {
        super(component, root, fieldId);
        this.button = button;
        this.layout = layout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
