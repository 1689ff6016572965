package com.teldelix.widgets.components.stepSlider.slider;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.slider.Slider;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The slider base that CustomSlider extends. Material's own BaseSlider is package-private in the
 * served material 1.11.0, so this one stands on its public single-thumb Slider and gives the members
 * CustomSlider and StepSlider call: the thumb choice as ensureActiveThumb, the value list, and the
 * gradient of a step.
 */
public abstract class BaseSlider<S, L, T> extends Slider {

  public BaseSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Picks the thumb that touches and keys move; true when one is active. */
  public abstract boolean ensureActiveThumb();

  @Override
  protected boolean pickActiveThumb() {
    return ensureActiveThumb();
  }

  /** The slider's values: a single thumb holds one. */
  public List<Float> getValues() {
    return Collections.singletonList(super.getValue());
  }

  public void setValues(Float... values) {
    super.setValue(values[0]);
  }

  /**
   * A step's colours (start, end): the active track shows the end colour, as the thumb does
   * (material's track paints are private, so the track takes no shader).
   */
  public void setGradient(@NonNull Pair<Integer, Integer> gradient) {
    setTrackActiveTintList(ColorStateList.valueOf(gradient.getSecond()));
  }
}
