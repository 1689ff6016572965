package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.shared.ButtonPanelBinding
import app.binding.shared.LottieLayoutBinding
import app.common.ToolbarAltBinding
import com.airbnb.lottie.LottieAnimationView
import com.braroto.bancamovil.particulares.R
import com.google.android.material.button.MaterialButton

/**
 * Binding of activity_notification_metadata (NotificationMetadataActivity): the binding that the
 * UI-core mapper builds for this layout ([LottieLayoutBinding], a [ButtonPanelBinding]), its views
 * under the names that the screen reads (matched by the layout's view ids).
 */
class ActivityNotificationMetadataBinding private constructor(private val panel: ButtonPanelBinding) {
    val root: View get() = panel.root
    val toolbar: ToolbarAltBinding get() = panel.emptyAlert
    /** animationContainer */
    val animContainer: FrameLayout get() = panel.firstFrame
    /** animationView */
    val animCabecera: LottieAnimationView get() = panel.loadingAnimation
    /** imageContainer */
    val iconContainer: FrameLayout get() = panel.footerFrame
    /** resultImage */
    val iconImage: ImageView get() = panel.iconImage
    /** resultTitleText */
    val textViewAlertTitle: TextView get() = panel.subtitleText
    /** resultMessageText */
    val textViewAlertText: TextView get() = panel.titleText
    /** doubleButtonLayout */
    val botoneraDoble: RelativeLayout get() = panel.firstRow
    /** singleButtonLayout */
    val botoneraNormal: RelativeLayout get() = panel.secondRow
    /** primaryButton */
    val btnDobleAceptar: MaterialButton get() = panel.primaryButton
    val secondaryButton: MaterialButton get() = panel.secondaryButton
    /** singleButton */
    val buttonAceptarMensaje: MaterialButton get() = panel.tertiaryButton

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityNotificationMetadataBinding =
            ActivityNotificationMetadataBinding(
                LottieLayoutBinding(null, inflater.inflate(R.layout.activity_notification_metadata, null, false))
            )
    }
}
