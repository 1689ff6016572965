/*
 * Declares the toolbar binding; its constructor accepts the frame and toolbar views but keeps
 * neither, so it exposes no view fields.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
    }
}
