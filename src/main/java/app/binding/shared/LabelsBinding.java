/*
 * Base binding for the labels layout. Its constructor takes a separator, three HorizontalLabelView
 * labels and two text views, but keeps none of them and passes only the component, root and field
 * count on to ViewDataBinding.
 */
package app.binding.shared;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teldelix.widgets.components.labels.HorizontalLabelView;

public abstract class LabelsBinding extends ViewDataBinding{

    public LabelsBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , View separator, HorizontalLabelView gca, HorizontalLabelView sls, HorizontalLabelView card
            , TextView total, TextView spent){
        super(_bindingComponent, _root, _localFieldCount);}
}
