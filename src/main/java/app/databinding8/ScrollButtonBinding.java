/*
 * Abstract data binding that exposes a save button, a logo image and two title texts from one
 * layout. The constructor also takes a scroll view, but after passing the component, root and
 * field count to ViewDataBinding it stores only the four views above. The three-argument inflate
 * fills in the default component from DataBindingUtil. It then delegates to the deprecated
 * overload, which inflates R.layout.I through inflateInternal.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.R;

public abstract class ScrollButtonBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final ImageView imageLogo;

  public final TextView tvTitleTopSheet;

  public final TextView tvSubTitleTopSheet;

  public ScrollButtonBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialButton saveButton, ImageView imageLogo, NestedScrollView scrollContent,
      TextView tvTitleTopSheet, TextView tvSubTitleTopSheet) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.imageLogo = imageLogo;
    this.tvTitleTopSheet = tvTitleTopSheet;
    this.tvSubTitleTopSheet = tvSubTitleTopSheet;
  }

  public static ScrollButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollButtonBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root. The returned binding is typed to this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.I, root, attachToRoot, component);
  }
}
