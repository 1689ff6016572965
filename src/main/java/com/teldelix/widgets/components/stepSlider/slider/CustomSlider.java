package com.teldelix.widgets.components.stepSlider.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

/**
 * Slider whose value is the first of its values.
 */
public class CustomSlider extends BaseSlider<CustomSlider, Object, Object> {

  public CustomSlider(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, R.attr.sliderStyle);
  }

  public CustomSlider(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a =
        context.obtainStyledAttributes(attrs, new int[] {android.R.attr.value});

    // Only an explicit android:value replaces the values the base constructor set up.
    if (a.hasValue(0)) {
      setValue(a.getFloat(0, 0.0f));
    }
    // The TypedArray must not be used after recycle().
    a.recycle();
  }

  @Override
  public boolean ensureActiveThumb() {
    // -1 means no thumb is active. The method always ends with a thumb selected and always returns
    // true.
    if (getActiveThumbIndex() != -1) {
      return true;
    }

    // If there is no active thumb yet, set the first thumb to be selected.
    setActiveThumbIndex(0);

    return true;
  }

  public float getValue() {
    // Reads index 0, so the values list must hold at least one entry.
    return getValues().get(0);
  }

  public void setValue(float value) {
    setValues(value);
  }
}
