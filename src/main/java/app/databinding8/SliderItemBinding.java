/*
 * Abstract data binding for a slider card: title and subtitle texts, a group, the card container,
 * two images, a seek bar, and tip and min/max money texts. The constructor passes the component,
 * root and field count to ViewDataBinding and stores ten of the views it receives in public final
 * fields. The three-argument inflate supplies DataBindingUtil's default component. It then goes
 * through the deprecated overload to inflateInternal with R.layout.virtual_card_item_view.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SliderItemBinding extends ViewDataBinding {
  public final TextView tvSliderTitle;

  public final TextView tvSliderSubTitle;

  public final Group topLayout;

  public final CardView containerSlider;

  public final ImageView ivSliderVector;

  public final ImageView ivSliderArrowTip;

  public final AppCompatSeekBar seekBar;

  public final TextView tvSliderTip;

  public final TextView tvSliderMoneyMin;

  public final TextView tvSliderMoneyMax;

  public SliderItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView tvSliderTitle, TextView tvSliderSubTitle, Group topLayout, CardView containerSlider,
      ImageView ivSliderVector, ImageView ivSliderArrowTip, AppCompatSeekBar seekBar, View tip,
      TextView tvSliderTip, TextView tvSliderMoneyMin, TextView tvSliderMoneyMax) {
    super(bindingComponent, root, localFieldCount);
    this.tvSliderTitle = tvSliderTitle;
    this.tvSliderSubTitle = tvSliderSubTitle;
    this.topLayout = topLayout;
    this.containerSlider = containerSlider;
    this.ivSliderVector = ivSliderVector;
    this.ivSliderArrowTip = ivSliderArrowTip;
    this.seekBar = seekBar;
    this.tvSliderTip = tvSliderTip;
    this.tvSliderMoneyMin = tvSliderMoneyMin;
    this.tvSliderMoneyMax = tvSliderMoneyMax;
  }

  public static SliderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SliderItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // caller adds the view later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.virtual_card_item_view, root, attachToRoot, component);
  }
}
