/*
 * Abstract data-binding base for the summary item layout, exposing its root container and the
 * title and subtitle texts as final fields. inflate delegates to inflateInternal with the default
 * binding component. inflateInternal asks the data-binding library to inflate
 * LayoutIds.summaryItem into the given root, attaching it only when attachToRoot is true.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resourceids2.LayoutIds;

public abstract class SummaryItemBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final TextView subtitleView;
  public final TextView titleView;

  public SummaryItemBinding(Object _bindingComponent , View _root ,
      int _localFieldCount , ConstraintLayout container , TextView subtitleView ,
      TextView titleView ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * Suppresses the warning raised by calling the deprecated inflateInternal.
   */
  @SuppressWarnings("deprecation")
  public static SummaryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
      return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SummaryItemBinding inflateInternal(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<SummaryItemBinding>inflateInternal(inflater
        , LayoutIds.summaryItem , root , attachToRoot , component);
  }
}
