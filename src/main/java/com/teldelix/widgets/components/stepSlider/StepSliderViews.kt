package com.teldelix.widgets.components.stepSlider

import android.view.View
import app.common.SliderBinding2

/** The background behind the slider, which takes the gradient's start colour, under StepSlider's name. */
val SliderBinding2.bgStart: View
    get() = background
