package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.shared.MainScreenBinding
import app.binding.shared.ShopCardBinding
import com.airbnb.lottie.LottieAnimationView
import com.braroto.bancamovil.particulares.R
import com.google.android.material.button.MaterialButton

/**
 * Binding of notification_alert (NotificationActivity): the binding that the UI-core mapper builds
 * for this layout ([ShopCardBinding], a [MainScreenBinding]), its views under the names that the
 * screen reads (matched by the layout's view ids, as in activity_notification_metadata).
 */
class NotificationAlertBinding private constructor(private val alert: MainScreenBinding) {
    val root: View get() = alert.rootLayout
    /** frameLayoutSecond */
    val animContainer: FrameLayout get() = alert.loadingFrame
    /** animationView */
    val animCabecera: LottieAnimationView get() = alert.animationView
    /** frameLayoutThird */
    val iconContainer: FrameLayout get() = alert.frame
    /** imageView */
    val icon: ImageView get() = alert.icon
    /** textViewFirst */
    val textViewAlertTitle: TextView get() = alert.subtitleText
    /** textViewSecond */
    val textViewAlertText: TextView get() = alert.titleText
    /** relativeLayoutFirst */
    val botoneraNormal: RelativeLayout get() = alert.rightLayout
    /** buttonFirst */
    val buttonAceptarMensaje: MaterialButton get() = alert.thirdButton
    /** relativeLayoutSecond */
    val botoneraDoble: RelativeLayout get() = alert.leftLayout
    /** buttonSecond */
    val secondButton: MaterialButton get() = alert.secondButton
    /** buttonThird */
    val btnDobleAceptar: MaterialButton get() = alert.firstButton

    companion object {
        fun inflate(inflater: LayoutInflater): NotificationAlertBinding =
            NotificationAlertBinding(
                ShopCardBinding(object : DataBindingComponent {}, inflater.inflate(R.layout.notification_alert, null, false))
            )
    }
}
