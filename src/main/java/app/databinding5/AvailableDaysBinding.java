/*
 * Base class for the available-days binding that keeps only the label; the constructor takes the
 * image, info button and activity-link views but stores no field for them.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvailableDaysBinding extends ViewDataBinding {

    public final TextView label;

    public AvailableDaysBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , ImageView infoButton
            , TextView transferActivityLink
            , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
