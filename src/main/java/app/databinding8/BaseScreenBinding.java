/*
 * Abstract base for a data-bound screen layout. Its one constructor takes the binding component,
 * the root view, the count of observed local fields and the layout's views, and hands the first
 * three to ViewDataBinding's constructor.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScreenBinding extends ViewDataBinding {

  public BaseScreenBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull ProgressBar progress, @NonNull RecyclerView list, @NonNull TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
