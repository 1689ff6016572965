/*
 * Abstract data-binding base for an image item made of a FrameLayout, two ImageViews and a
 * Material ShapeableImageView. Both static inflate methods end in ViewDataBinding.inflateInternal.
 * That call inflates the item layout and returns the generated binding for it. The three-argument
 * form adds the default binding component from DataBindingUtil.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class ShapeImagesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  public ShapeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage,
      ShapeableImageView shapeableImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.shapeableImageView = shapeableImageView;
  }

  @NonNull
  public static ShapeImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one last set through DataBindingUtil.setDefaultComponent, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShapeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated layout joins root is left to attachToRoot here. The binding object, not
    // the view, is returned in either case.
    return (ShapeImagesBinding)ViewDataBinding.<ShapeImagesBinding>inflateInternal(inflater, LayoutRes.component_item_image, root, attachToRoot, component);
  }
}
