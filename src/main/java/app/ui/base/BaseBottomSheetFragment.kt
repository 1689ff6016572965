package app.ui.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import com.alnezo.presentation.lifecycle.PermissionLifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.R

/**
 * Base for bottom sheets. It sets the theme and replaces the window background with a two-layer
 * drawable.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var cachedViews: HashMap<*, *>? = null

    /** The observer through which a sheet that asks for runtime permissions gets their result. */
    open lateinit var permissionObserver: PermissionLifecycleObserver

    /** What such a sheet does with the result; nothing unless it overrides this. */
    open val permissionResultCallback: (Boolean) -> Unit = {}

    fun applyBackground(dialog: Dialog) {
        dialog.window?.let {
            val metrics = DisplayMetrics().apply {
                // Full display height in pixels, used below as the top inset. For example, 2340 on
                // a 1080x2340 display.
                it.windowManager.defaultDisplay.getMetrics(this)
            }
            // No colour is set on this layer, so it draws no fill.
            val backgroundBack = GradientDrawable()
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(requireContext(), R.color.bottom_sheet_background))
            }
            val layers = arrayOf<Drawable>(backgroundBack, background)
            // The coloured layer starts at the display height, so only the area below it is filled
            LayerDrawable(layers).apply {
                setLayerInsetTop(1, metrics.heightPixels)
                it.setBackgroundDrawable(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        // setStyle must run before the dialog is built. onCreate comes before onCreateDialog, so
        // the dialog gets this theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Below API 27 (O_MR1) the window keeps the background from the theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                applyBackground(this)
            }
        }
    }

    open fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
