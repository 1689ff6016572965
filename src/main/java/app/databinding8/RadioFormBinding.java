/*
 * Declares the data-binding base for a radio-button form: a radio group with three options, a
 * circular seek bar edit text, title and subtitle text views and a single button. It adds a
 * setViewModel hook for a ChangeCardLimitViewModel. The factories inflate LayoutIds.radioForm with
 * no parent, and the binding library builds the implementation that fills these fields.
 */
package app.databinding8;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import selrelio.viewmodel.ChangeCardLimitViewModel;

public abstract class RadioFormBinding extends ViewDataBinding {
  public final com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText
      circleSeekBarEditText;

  public final android.widget.RadioButton radioNo;

  public final android.widget.RadioButton radioThird;

  public final android.widget.RadioButton radioYes;

  public final android.widget.RadioGroup radiogroup;

  public final com.google.android.material.button.MaterialButton singleButton;

  public final com.google.android.material.textview.MaterialTextView textViewSubtitle;

  public final com.google.android.material.textview.MaterialTextView textViewTitle;

  /**
   * The scroll view argument is accepted but not kept as a field.
   */
  public RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton radioYes, com.google.android.material.button.MaterialButton singleButton,
      com.google.android.material.textview.MaterialTextView textViewTitle,
      androidx.core.widget.NestedScrollView scrollView,
      com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText circleSeekBarEditText,
      android.widget.RadioButton radioNo, android.widget.RadioGroup radiogroup,
      android.widget.RadioButton radioThird,
      com.google.android.material.textview.MaterialTextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioYes = radioYes;
    this.singleButton = singleButton;
    this.textViewTitle = textViewTitle;
    this.circleSeekBarEditText = circleSeekBarEditText;
    this.radioNo = radioNo;
    this.radiogroup = radiogroup;
    this.radioThird = radioThird;
    this.textViewSubtitle = textViewSubtitle;
  }

  /**
   * Each implementation decides how the view model reaches the layout.
   */
  public abstract void setViewModel(ChangeCardLimitViewModel viewModel);

  public static RadioFormBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioFormBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the root is inflated detached and gets no
    // layout params from a container, so callers add it wherever it is needed.
    return ViewDataBinding.<RadioFormBinding>inflateInternal(inflater, LayoutIds.radioForm, null, false, component);
  }
}
