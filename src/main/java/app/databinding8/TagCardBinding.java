/*
 * Abstract data binding for a card with a layout container, an icon, a tag row holding two
 * TagViews, a list and two text views. Its constructor forwards the component, root and field
 * count to ViewDataBinding and then stores eight views in public final fields. The short inflate
 * supplies DataBindingUtil's default component and defers to the deprecated overload. That
 * overload inflates R.layout.d0 through inflateInternal and returns the binding typed to this
 * class.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldelix.widgets.components.tags.tag.TagView;
import com.google.android.material.card.MaterialCardView;

import app.R;

public abstract class TagCardBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView imgPokaIcon;

  public final LinearLayout layoutPokaTags;

  public final RecyclerView rvChoicePokaCustomDot;

  public final TagView tagPokaActive;

  public final TagView tagPokaInvestment;

  public final TextView tvPokaManageTitle;

  public final TextView tvPokaSubHeader;

  public TagCardBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout constraintLayout, ImageView imgPokaIcon, LinearLayout layoutPokaTags,
      MaterialCardView pokaContainerRv, RecyclerView rvChoicePokaCustomDot, TagView tagPokaActive,
      TagView tagPokaInvestment, TextView tvPokaManageTitle, TextView tvPokaSubHeader) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgPokaIcon = imgPokaIcon;
    this.layoutPokaTags = layoutPokaTags;
    this.rvChoicePokaCustomDot = rvChoicePokaCustomDot;
    this.tagPokaActive = tagPokaActive;
    this.tagPokaInvestment = tagPokaInvestment;
    this.tvPokaManageTitle = tvPokaManageTitle;
    this.tvPokaSubHeader = tvPokaSubHeader;
  }

  public static TagCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated view to root. With false, the caller is responsible for
    // adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.d0, root, attachToRoot, component);
  }
}
