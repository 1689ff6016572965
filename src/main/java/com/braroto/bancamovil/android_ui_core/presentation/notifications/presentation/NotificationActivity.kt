/*
 * Shows a received notification either as an alert screen or by forwarding it to a URL, a deeplink
 * or the app start. The view model gets the notification from the intent extra when it is created,
 * and again through handleNotification on a new intent. It emits one-shot navigation events that
 * pick a show method. Each show method fills the text and buttons and calls postNotificationState,
 * after which the imageState observer sets the header as an icon or an animation. onCreate must
 * inflate the binding before observing, because both observers write to it.
 */
package com.braroto.bancamovil.android_ui_core.presentation.notifications.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.squareup.picasso.Picasso
import databinding.NotificationAlertBinding
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import html.toSpanned
import app.network.http.Notifier
import app.date.AppLogger
import model.Notification
import app.session.LoginNavigator
import notification.viewmodel.NotificationViewModel2 as NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import resources.R
import app.util2.ThemeUtils

class NotificationActivity : BaseActivity<NotificationViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * The view model is created lazily with the serialized "notification" extra as its parameter;
     * that parameter is null when the extra is absent.
     */
    override val viewModel: NotificationViewModel by viewModel {
        parametersOf(
            intent.extras?.getSerializable("notification")
        )
    }
    private var isReady = false

    /**
     * The toolbar is enabled only while isReady is true.
     */
    override fun isToolbarEnabled() = isReady

    override fun checkSession() {
        // Nothing TODO
    }

    private lateinit var binding: NotificationAlertBinding

    fun openDeeplink(notification: Notification, deeplinkScheme: String) {
        val path = notification.sytezaOperationID?.let { "/$it" }.orEmpty()
        val uri = "$deeplinkScheme://buzon$path"
        openUrl(uri)
    }

    fun openUrl(url: String?) {
        // A null or empty URL asks the view model to go to the app start and does not finish this
        // screen here.
        if (!url.isNullOrEmpty()) {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url).normalizeScheme()
                )
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                AppLogger.instance.logErrorWithThrowable(
                    this::class.simpleName.orEmpty(),
                    "Error lanzando enlace externo", e
                )
            }
            // Runs whether the launch succeeded or threw, so the screen closes in both cases.
            finish()
        } else {
            viewModel.navigateToStartApp()
        }

    }

    fun closeScreen() {
        finish()
    }

    fun observeViewModel() {
        viewModel.contentEvents.observe(
            this
        ) { event ->
            when (val content = event.getContentIfNotHandled() ?: return@observe) {
                is NotificationViewModel.Navigation.AdobeScreen -> showNotificationAlert(content.notification)
                is NotificationViewModel.Navigation.MultipurposeScreen -> showInfoAlert(content.notification)
                is NotificationViewModel.Navigation.ArmScreen -> showAlertDetails(content.notification)
                is NotificationViewModel.Navigation.DeeplinkScreen -> showSimpleAlert(content.notification)
                is NotificationViewModel.Navigation.FinancialScreen -> showDoubleButtonAlert(content.notification)
                is NotificationViewModel.Navigation.Syteza -> openDeeplink(
                    content.notification,
                    content.deeplinkScheme
                )

                is NotificationViewModel.Navigation.SecureScreen -> openUrl(content.notification.getUrl())
                is NotificationViewModel.Navigation.StartApp -> navigateToProvider(content.navigationProvider)
                is NotificationViewModel.Navigation.NoNavigation -> finish()
            }
        }

        viewModel.imageState.observe(this) {
            when (it) {
                is NotificationViewModel.ImageState.URLImage -> binding.run {
                    iconContainer.visibility = View.VISIBLE
                    animContainer.visibility = View.GONE
                    val lightUrl = it.urls.defaultUrl
                    val nightUrl = it.urls.nightUrl
                    // The night URL is used only when non-empty; otherwise the light URL is loaded
                    // whatever the theme.
                    val url = if (nightUrl.isNullOrEmpty()) {
                        lightUrl
                    } else {
                        ThemeUtils.INSTANCE.chooseByTheme(
                            this@NotificationActivity,
                            lightUrl, nightUrl
                        )
                    }

                    Picasso.get().load(url).into(this.icon)
                }

                is NotificationViewModel.ImageState.BitmapImage -> binding.run {
                    iconContainer.visibility = View.GONE
                    animContainer.visibility = View.VISIBLE
                    // If the bitmap cannot be set, the view falls back to defaultImage.
                    try {
                        animCabecera.setImageBitmap(it.bitmap)
                    } catch (_: Exception) {
                        animCabecera.setImageResource(it.defaultImage)
                    }
                }

                is NotificationViewModel.ImageState.JsonImage -> binding.run {
                    iconContainer.visibility = View.GONE
                    animContainer.visibility = View.VISIBLE
                    try {
                        // The composition is parsed asynchronously. A failure, reported through
                        // the listener or thrown synchronously, shows defaultImage. Success loops
                        // the animation only when playLoop is set.
                        LottieCompositionFactory.fromJsonString(
                            it.jsonFile,
                            null
                        ).addListener { composition: LottieComposition ->
                            animCabecera.setImageAssetsFolder("/")
                            animCabecera.setComposition(composition)
                            animCabecera.loop(it.playLoop)
                            animCabecera.playAnimation()
                        }.addFailureListener { _ ->
                            animCabecera.setImageResource(it.defaultImage)
                        }
                    } catch (_: Exception) {
                        animCabecera.setImageResource(it.defaultImage)
                    }
                }

                is NotificationViewModel.ImageState.IconImage -> binding.run {
                    iconContainer.visibility = View.VISIBLE
                    animContainer.visibility = View.GONE
                    // The icon resource is shown at its natural size, centered, instead of being
                    // scaled to the view bounds.
                    icon.adjustViewBounds = false
                    icon.scaleType = ImageView.ScaleType.CENTER
                    icon.setImageResource(it.defaultImage)
                }

                else -> {}
            }
        }
    }

    private fun showNotificationAlert(notification: Notification) {
        // Tracking runs before the alert is filled, once per handled event.
        viewModel.trackPushOpened()
        viewModel.trackNotification(notification)
        showAlertDetails(notification)
    }

    private fun showAlertDetails(notification: Notification) {
        // Hands the notification and a drawable to the view model; the header image then arrives
        // through the imageState observer.
        viewModel.postNotificationState(notification, R.drawable.ic_notifications_sp)
        // Only this layout parses txt as HTML. Together with the LinkMovementMethod set in
        // onCreate, links in the text are clickable.
        binding.textViewAlertText.text = toSpanned(notification.txt)
        binding.textViewAlertTitle.text = notification.title

        // The two-button layout is used when the notification has both a button and a URL;
        // otherwise there is a single accept button.
        if (notification.hasButtonAndUrl()) {
            binding.botoneraDoble.visibility = View.VISIBLE
            binding.botoneraNormal.visibility = View.GONE
            binding.btnDobleAceptar.text = notification.buttonText
            binding.btnDobleAceptar.setOnClickListener {
                // Impact URL 3 is notified only if non-empty and before openUrl. The screen event
                // is registered after openUrl returns, in the same click.
                if (!notification.getImpactUrl3().isNullOrEmpty()) {
                    Notifier.notifyImpact(this, notification.getImpactUrl3())
                }
                openUrl(notification.getUrl())
                if (notification.isAdobeBasic) {
                    viewModel.registerScreenEvent("MkPushBtn")
                }
            }
            binding.secondButton.setOnClickListener { closeScreen() }
        } else {
            binding.botoneraDoble.visibility = View.GONE
            binding.botoneraNormal.visibility = View.VISIBLE
            binding.buttonAceptarMensaje.setOnClickListener { openUrl(notification.getUrl()) }
        }
        // Impact URL 2 is notified every time details are shown, with no emptiness check.
        Notifier.notifyImpact(this, notification.getImpactUrl2())
    }

    private fun showSimpleAlert(notification: Notification) {
        viewModel.postNotificationState(notification, R.drawable.ic_notifications_sp)
        binding.run {
            textViewAlertText.text = notification.txt
            textViewAlertTitle.text = notification.title
            botoneraDoble.visibility = View.GONE
            botoneraNormal.visibility = View.VISIBLE
            buttonAceptarMensaje.setOnClickListener { openUrl(notification.getUrl()) }
            val buttonText = notification.buttonText
            // Keeps the layout's default button label when buttonText is null or empty.
            if (!(buttonText.isNullOrEmpty())) {
                binding.buttonAceptarMensaje.text = buttonText
            }
        }
    }

    private fun showDoubleButtonAlert(notification: Notification) {
        var subtitle = R.string.notif_double_alert_title
        var btnText = R.string.notif_double_alert_button
        // The multibolsillo type swaps both the title and the button strings. The notification's
        // own title is never shown in this layout.
        if (notification.matchesType("urn:bm:tj:multibolsillo")) {
            subtitle = R.string.notif_multisilo_alert_title
            btnText = R.string.notif_multisilo_alert_button
        }
        // This layout passes a different drawable from the other layouts.
        viewModel.postNotificationState(notification, R.drawable.ic_notifications_id)
        binding.run {
            botoneraDoble.visibility = View.VISIBLE
            botoneraNormal.visibility = View.GONE
            textViewAlertText.text = notification.txt
            textViewAlertTitle.text = getString(subtitle)
            btnDobleAceptar.text = getString(btnText)
            btnDobleAceptar.setOnClickListener { openUrl(notification.getUrl()) }
            secondButton.setOnClickListener { closeScreen() }
        }
    }

    private fun showInfoAlert(notification: Notification) {
        viewModel.postNotificationState(notification, R.drawable.ic_notifications_sp)
        binding.run {
            botoneraDoble.visibility = View.GONE
            botoneraNormal.visibility = View.VISIBLE
            textViewAlertText.text = notification.txt
            // The title comes from a fixed string resource, not from the notification.
            textViewAlertTitle.text = getString(R.string.notif_info_alert_title)
            buttonAceptarMensaje.setOnClickListener { openUrl(notification.getUrl()) }
        }
    }

    private fun navigateToProvider(navigationProvider: LoginNavigator) {
        // CLEAR_TASK together with NEW_TASK makes the destination the root of a fresh task and
        // removes this activity's task.
        val flags = listOf(
            Intent.FLAG_ACTIVITY_CLEAR_TASK,
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        navigationProvider.showDetails(this, flags)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before observeViewModel; an observer touching the lateinit
        // binding earlier would throw.
        binding = NotificationAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textViewAlertText.movementMethod = LinkMovementMethod.getInstance()
        observeViewModel()
        setStatusBarColor(ContextCompat.getColor(this, R.color.statusBar))
    }

    /**
     * Runs when this activity instance is reused. The cast yields null if the extra is missing or
     * is not a Notification.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleNotification(
            intent.extras?.getSerializable("notification") as? Notification
        )
    }

    override fun onStart() {
        super.onStart()
        // Tracking runs on every start, so returning to this screen records another opening.
        viewModel.trackScreenOpened()
    }
}
