/*
 * Base binding for a layout with a MainButtonView, a ScrollView and a text view named a11y; the
 * constructor passes only the component, root and field count to ViewDataBinding and stores none
 * of the three views.
 */
package app.binding.shared;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.mainButton.MainButtonView;

public abstract class ScrollMainButtonBinding extends ViewDataBinding {

    public ScrollMainButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MainButtonView mainButton, ScrollView scrollView, TextView a11y){
        super(_bindingComponent, _root, _localFieldCount);
    }

}
