package databinding

import app.common.SliderBinding2

/**
 * The step slider's own view (slider_item: a background behind the CustomSlider), under the name
 * StepSlider imports: it is [SliderBinding2]; its background is the slider's bgStart
 * (StepSliderViews.kt).
 */
typealias ViewStepSliderBinding = SliderBinding2
