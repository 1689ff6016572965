/*
 * Base binding for a toolbar layout with a button, an image and three texts; the constructor keeps
 * none of the six views, so a subclass must hold any view it needs.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ToolbarTextBinding extends ViewDataBinding {

    public ToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton componentButton, ImageView imageView
            , MaterialToolbar materialToolbar, TextView titleView, TextView subTitleView, TextView bodyView){
        super(_bindingComponent, _root, _localFieldCount);
    }
}
