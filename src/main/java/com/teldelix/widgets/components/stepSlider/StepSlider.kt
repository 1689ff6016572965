/*
 * Slider whose colors follow its value: each Config maps step thresholds to a color pair, and the
 * pair with the highest threshold not above the value is applied. A default config is set at
 * construction. applyConfig sorts the thresholds in descending order, stores the callback and
 * rebuilds range, value and colors, and each change then triggers haptic feedback, recoloring and
 * the callback.
 */
package com.teldelix.widgets.components.stepSlider

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.ViewStepSliderBinding
import app.resources.ColorRes

/**
 * Slider custom que incluye feedback pequeño para producir gradiente de color y mostrarlo en background.
 */
class StepSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewStepSliderBinding = ViewStepSliderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lateinit, so initDefaultConfig must run before anything reads it, and init keeps that order.
     */
    private lateinit var config: Config

    private val stepSize = 1f

    private var onChange : ((Value: Int) -> Unit)? = null

    init {
        initDefaultConfig()

        updateSlider()

        // Agregar listener
        // Actualiza gradiente según posición del step
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

            // Cambiar el color del Slider
            var isChanged = false

            // Relies on descending key order: with keys 6, 3, 0 and value 4, key 6 is skipped and
            // the pair for 3 is applied, and the flag stops lower keys from overriding it.
            config.colorSector.forEach { (key, color) ->
                if (key <= value && !isChanged) {
                    applyGradient(color)
                    isChanged = true
                }
            }

            onChange?.invoke(value.toInt())
        }
    }

    /**
     * The first color tints the start background, the second the thumb, and the whole pair also
     * goes to the slider's setGradient.
     */
    private fun applyGradient(gradient: Pair<Int, Int>) {
        binding.bgStart.backgroundTintList = ColorStateList.valueOf(gradient.first)
        binding.slider.thumbTintList = ColorStateList.valueOf(gradient.second)
        binding.slider.setGradient(gradient)
    }

    /**
     * Method called from outside to configure activeSteps and current step position
     */
    fun applyConfig(config: Config, onChange : (Value: Int) -> Unit) {
        // Sort the color sector map by its keys, highest first
        config.colorSector = config.colorSector.toList()
                .sortedWith(Comparator { a, b -> a.first.compareTo(b.first) })
                .reversed()
                .toMap()

        // The sort above reassigns colorSector on the caller's own Config object, and toMap keeps
        // the descending order that both threshold loops depend on.
        this.config = config
        this.onChange = onChange
        updateSlider()
    }

    private fun initDefaultConfig() {
        val defaultConfig = Config(colorSector = mapOf(0 to Pair(ContextCompat.getColor(context, ColorRes.defaultGradientStart), ContextCompat.getColor(context, ColorRes.defaultGradientEnd))))
        this.config = defaultConfig
    }

    private fun updateSlider() {
        binding.slider.stepSize = stepSize
        // valueTo is steps - 1, so the default 5 steps give values 0 through 4, in whole steps
        // because stepSize is 1.
        binding.slider.valueTo = (config.steps - 1).toFloat()
        binding.slider.value = config.currentStep.toFloat()
        config.colorSector[config.currentStep]?.let { applyGradient(it) }

        // Assure color for the Slider
        var isChanged = false

        config.colorSector.forEach { (key, color) ->
            if (key <= config.currentStep && !isChanged) {
                applyGradient(color)
                isChanged = true
            }
        }
    }

    data class Config(
        var steps: Int = 5,
        var currentStep: Int = 0,
        var colorSector: Map<Int, Pair<Int, Int>>
    )
}
