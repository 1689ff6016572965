/*
 * Abstract ViewDataBinding base for a screen layout. A subclass locates that layout's views and
 * passes them to this constructor, which hands the binding component, root view and
 * observable-field count on to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScreenBinding extends ViewDataBinding {

    public BaseScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout innerLayout, ImageView screenImage, TextView screenText, ProgressBar progressBar, RecyclerView screenList, TextView screenTitle) {
        super(_bindingComponent, _root, _localFieldCount);}

}
