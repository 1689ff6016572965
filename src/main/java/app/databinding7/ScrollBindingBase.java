/*
 * Declares the fields of the scroll screen binding and the static inflate entry points that create
 * one from the scroll layout resource.
 */
package app.databinding7;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.common.ToolbarBinding;

import androidx.databinding.DataBindingUtil;
import res.LayoutIds;

public abstract class ScrollBindingBase extends ViewDataBinding {
   public final LinearLayout container;
   public final ToolbarBinding scrollContent;

   public ScrollBindingBase(Object component, View root, int localFieldCount, LinearLayout container, NestedScrollView scrollView, ToolbarBinding scrollContent) {
      super(component, root, localFieldCount);
      this.container = container;
      this.scrollContent = scrollContent;
   }

   public static ScrollBindingBase inflate(LayoutInflater inflater) {
      // Uses the app-wide default component, so callers without a custom component need only the
      // inflater.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ScrollBindingBase inflate(LayoutInflater inflater, Object component) {
      // The parent is null and attachToParent is false, so the returned binding's root is not
      // added to any view group and the caller must add it.
      return (ScrollBindingBase)ViewDataBinding.inflateInternal(inflater, LayoutIds.scroll_layout, null, false, component);
   }
}
