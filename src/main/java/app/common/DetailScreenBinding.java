/*
 * Abstract data-binding base for a detail layout with two constraint groups, two images, a spacer,
 * a seek bar and three text views. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding. It then stores each view except the seek bar twice, once under
 * its layout name and once under a second name. Both names are final and point at the same object.
 */
package app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class DetailScreenBinding extends ViewDataBinding {
  @NonNull
  public final Group constraintGroup;

  @NonNull
  public final Group constraintGroup2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView logoMasterCard;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Views arrive already resolved from the caller. The constructor does no lookup or null check of
   * its own.
   */
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group constraintGroup, Group constraintGroup2, ImageView icon, ImageView logoMasterCard,
      Space space, AppCompatSeekBar seekBar, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintGroup = constraintGroup;
    this.constraintGroup2 = constraintGroup2;
    this.icon = icon;
    this.logoMasterCard = logoMasterCard;
    this.space = space;
    this.seekBar = seekBar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // The aliases are assigned from the same parameters as the primary fields, so each pair shares
    // one view. For example, secondIcon and logoMasterCard are the same ImageView, and secondGroup
    // is constraintGroup2.
    this.firstGroup = constraintGroup;
    this.secondGroup = constraintGroup2;
    this.firstIcon = icon;
    this.secondIcon = logoMasterCard;
    this.spacer = space;
    this.firstLabel = firstText;
    this.secondLabel = secondText;
    this.thirdLabel = thirdText;
  }

  /** The same views under the names that the slider's binding (SliderBinding) reads, in the same order. */
  public final Group firstGroup, secondGroup;
  public final ImageView firstIcon, secondIcon;
  public final Space spacer;
  public final TextView firstLabel, secondLabel, thirdLabel;
}
