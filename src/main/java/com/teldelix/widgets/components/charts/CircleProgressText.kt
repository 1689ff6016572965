/*
 * Combines a CircleProgress ring with a number, a symbol and a subtitle text view. Setting
 * progress updates the number and gives the ring a new Config, using circleWidth for both strokes
 * and the Config default maximum of 100. init reads colors and sizes from XML, each falling back
 * to a resource, and always sets the subtitle from a string resource.
 */
package com.teldelix.widgets.components.charts

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.ViewCircleProgressTextBinding
import res.R
import util.readStyledAttrs

class CircleProgressText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val binding = ViewCircleProgressTextBinding.inflate(LayoutInflater.from(context), this)

    var subtitle: String = ""
        set(value) {
            field = value
            binding.txtPaid.text = value
        }

    /**
     * Only the progress setter reads this, so a width from XML takes effect at the next progress
     * assignment.
     */
    private var circleWidth = 40f

    /**
     * Example: 75 shows "75" and, against the maximum of 100, draws a 270 degree arc. 120 shows
     * "120" while the ring clamps to a full circle. CircleProgress rebuilds its paints only if
     * circleWidth changed since the previous config.
     */
    var progress: Int = 0
        set(value) {
            field = value

            binding.txtProgress.text = "$value"
            binding.progressView.configurationList = CircleProgress.Config(
                currentValue = value,
                mReachedWidthPx = circleWidth,
                mUnreachedWidthPx = circleWidth
            )
        }
    /**
     * The initializer skips the setter, so the symbol view shows the layout's own text until
     * symbol is assigned.
     */
    var symbol: String = context.getString(R.string.percent)
        set(value) {
            field = value
            binding.txtSymbolPercent.text = value
        }

    init {
        if (attrs != null) {
            context.readStyledAttrs(attrs, R.styleable.CircleProgressText) {
                binding.apply {
                    txtProgress.apply {
                        setTextColor(
                            getColor(R.styleable.CircleProgressText_progressTextColor, androidx.core.content.ContextCompat.getColor(context, R.color.circle_progress_text))
                        )

                        // COMPLEX_UNIT_PX is used because getDimensionPixelSize has already
                        // converted the dimension to pixels; treating it as sp would scale it
                        // twice.
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getDimensionPixelSize(R.styleable.CircleProgressText_progressTextSize, resources.getDimensionPixelSize(R.dimen.circle_progress_text_size)).toFloat()
                        )
                    }

                    txtSymbolPercent.apply {
                        setTextColor(
                            getColor(R.styleable.CircleProgressText_symbolTextColor, androidx.core.content.ContextCompat.getColor(context, R.color.circle_progress_text))
                        )
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getDimensionPixelSize(R.styleable.CircleProgressText_symbolTextSize, resources.getDimensionPixelSize(R.dimen.circle_progress_symbol_size)).toFloat()
                        )
                    }

                    txtPaid.apply {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            getDimensionPixelSize(R.styleable.CircleProgressText_subtitleTextSize, this@CircleProgressText.resources.getDimensionPixelSize(R.dimen.circle_progress_subtitle_size)).toFloat()
                        )
                    }

                    // This overrides the default of 40, but the ring sees it only when progress is
                    // next set.
                    circleWidth = getDimensionPixelSize(R.styleable.CircleProgressText_circleWidth, this@CircleProgressText.resources.getDimensionPixelSize(R.dimen.circle_progress_width)).toFloat()
                }
            }
        }

        // Runs outside the attrs check, so views created in code get the subtitle too.
        subtitle = context.getString(R.string.circle_progress_text_paid)
    }
}
