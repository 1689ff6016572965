/*
 * Shows one notification that arrives as a Serializable extra, with a header image, title, text
 * and one or two buttons. onCreate inflates the binding, subscribes to the view model's two
 * streams and then hands the notification to the view model. The view model answers with a
 * navigation event that picks one of four layouts, or finishes the screen. Each layout asks the
 * view model to load a header image, which comes back separately on the results stream. Accept
 * buttons open the notification URL in an external app and close the screen.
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
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.squareup.picasso.Picasso
import databinding.ActivityNotificationMetadataBinding
import app.date.AppLogger
import model.Notification
import notification.viewmodel.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import resources.ColorResourceIds
import app.resources4.IconResourceIds
import app.resources4.StringIds
import app.network.http.Notifier
import app.util2.ThemeUtils
import util.fromHtml

class NotificationMetadataActivity :
    BaseActivity<NotificationViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    companion object {
        private const val TAG = "NotificationMetadataActivity"
        /**
         * Key for the Notification extra; if the extra is missing or of another type, the safe
         * cast below yields null and nothing is sent to the view model.
         */
        private const val NOTIFICATION_EXTRA = "NotificationMetadataActivity.Bundle"
    }

    override val viewModel: NotificationViewModel by viewModel()

    /**
     * Returned as logTag rather than the fixed TAG, which is used only for the error log in
     * openUrl.
     */
    private var screenName = "BuzonMetadatos"

    private lateinit var binding: ActivityNotificationMetadataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the flag is already set while the base onCreate runs.
        setToolbarEnabled(false)
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationMetadataBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Lets links inside the HTML-rendered body text respond to taps.
        binding.textViewAlertText.movementMethod = LinkMovementMethod.getInstance()

        observeViewModel()
        setupToolbar(binding.toolbar.toolbar)
        setStatusBarColor(ContextCompat.getColor(this, ColorResourceIds.statusBar))

        val notification = intent
            ?.extras
            ?.getSerializable(NOTIFICATION_EXTRA) as? Notification
        notification?.let(viewModel::handleNotification)
    }

    /**
     * Empty override, so this screen does nothing when checkSession is called.
     */
    override fun checkSession() {}

    override val logTag: String get() = screenName

    private fun openUrl(url: String?) {
        url
            ?.takeIf { it.isNotEmpty() }
            ?.let { link ->
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link).normalizeScheme()))
                } catch (exception: ActivityNotFoundException) {
                    AppLogger.instance.logErrorWithThrowable(
                        TAG,
                        "Error lanzando enlace externo",
                        exception
                    )
                }
                finish()
            }
    }

    fun closeScreen() {
        finish()
    }

    private fun observeViewModel() {
        // Each navigation event picks a layout: AdobeScreen tracks and then fills like ArmScreen,
        // DeeplinkScreen uses one button, FinancialScreen uses two buttons with fixed strings, and
        // EmptyScreen closes the screen.
        viewModel.contentEvents.observe(
            this,
            Observer { wrapper ->
                wrapper.getContentIfNotHandled()?.let { event ->
                    when (event) {
                        is NotificationViewModel.Navigation.AdobeScreen -> onNotificationLoaded(event.notification)
                        is NotificationViewModel.Navigation.ArmScreen -> onNotificationUpdated(event.notification)
                        is NotificationViewModel.Navigation.DeeplinkScreen -> onSingleButtonNotification(
                            event.notification
                        )

                        is NotificationViewModel.Navigation.EmptyScreen -> finish()
                        is NotificationViewModel.Navigation.FinancialScreen -> showDoubleButtonNotification(
                            event.notification
                        )
                    }
                }
            }
        )

        viewModel.results.observe(this) { state ->
            val binding = binding
            when (state) {
                is NotificationViewModel.ImageState.BitmapImage -> {
                    // Bitmap, JSON and URL images each show one of the two containers and hide the
                    // other, so only one header area is ever visible.
                    binding.iconContainer.visibility = View.GONE
                    binding.animContainer.visibility = View.VISIBLE
                    try {
                        // If setting the bitmap throws, the view model's default image is shown
                        // instead.
                        binding.animCabecera.setImageBitmap(state.bitmap)
                    } catch (exception: Exception) {
                        binding.animCabecera.setImageResource(state.defaultImage)
                    }
                }

                is NotificationViewModel.ImageState.IconImage -> {
                    binding.iconContainer.visibility = View.VISIBLE
                    binding.animContainer.visibility = View.GONE
                    with(binding.iconImage) {
                        // The icon is drawn centered at its own size instead of being scaled to
                        // the view.
                        adjustViewBounds = false
                        scaleType = ImageView.ScaleType.CENTER
                        setImageResource(state.defaultImage)
                    }
                }

                is NotificationViewModel.ImageState.JsonImage -> {
                    binding.iconContainer.visibility = View.GONE
                    binding.animContainer.visibility = View.VISIBLE
                    // Exceptions thrown while starting the load, and failed loads, fall back to
                    // the default image. The result listener applies the composition later.
                    try {
                        LottieCompositionFactory.fromJsonString(
                            state.jsonFile,
                            null
                        )
                            .addFailureListener(LottieListener<Throwable> {
                                binding.animCabecera.setImageResource(state.defaultImage)
                            })
                            .addListener(object : LottieListener<LottieComposition> {
                                override fun onResult(result: LottieComposition) {
                                    with(binding.animCabecera) {
                                        setImageAssetsFolder("/")
                                        setComposition(result)
                                        // Loops only when the state asks for it; otherwise the
                                        // animation plays once.
                                        loop(state.isPlayLoop)
                                        playAnimation()
                                    }
                                }
                            })
                    } catch (e: Exception) {
                        binding.animCabecera.setImageResource(state.defaultImage)
                    }
                }

                is NotificationViewModel.ImageState.URLImage -> binding.apply {
                    iconContainer.visibility = View.VISIBLE
                    animContainer.visibility = View.GONE
                    // The dark URL is considered only when it is non-empty. With darkUrl null or
                    // "", defaultUrl is loaded whatever the theme; otherwise chooseByTheme picks
                    // between the two URLs.
                    Picasso
                        .get()
                        .load(
                            if (state.urls.darkUrl.isNullOrEmpty()) {
                                state.urls.defaultUrl
                            } else {
                                ThemeUtils.INSTANCE.chooseByTheme(
                                    this@NotificationMetadataActivity,
                                    state.urls.defaultUrl,
                                    state.urls.darkUrl,
                                )
                            }
                        )
                        .into(binding.iconImage)
                }
            }
        }
    }

    /**
     * Screen and notification tracking happen only on this path; ArmScreen events skip it and go
     * straight to onNotificationUpdated.
     */
    fun onNotificationLoaded(notification: Notification) {
        viewModel.trackScreen()
        viewModel.trackNotification(notification)
        onNotificationUpdated(notification)
    }

    private fun onNotificationUpdated(notification: Notification) {
        // Requests the header image; the result arrives later through the results observer.
        viewModel.loadContent(
            notification,
            IconResourceIds.notificationDefault,
        )
        // Only this layout renders txt as HTML; the other two layouts set it as plain text.
        binding.textViewAlertText.text = notification.txt?.fromHtml()
        binding.textViewAlertTitle.text = notification.title
        // A non-null buttonText selects the two-button layout. Its primary button reports
        // impactUrl3 when present, opens the URL, and registers "MkPushBtn" for Adobe basic
        // notifications. Without buttonText, a single button only opens the URL.
        if (notification.buttonText != null) {
            binding.botoneraDoble.visibility = View.VISIBLE
            binding.botoneraNormal.visibility = View.GONE
            binding.btnDobleAceptar.text = notification.buttonText
            binding.btnDobleAceptar.setOnClickListener {
                notification.impactUrl3?.let {
                    Notifier.notifyImpact(this@NotificationMetadataActivity, it)
                }
                openUrl(notification.url)
                if (notification.isAdobeBasic) {
                    viewModel.registerScreenEvent("MkPushBtn")
                }
            }
            binding.secondaryButton.setOnClickListener { closeScreen() }
        } else {
            binding.botoneraDoble.visibility = View.GONE
            binding.botoneraNormal.visibility = View.VISIBLE
            binding.buttonAceptarMensaje.setOnClickListener {
                openUrl(notification.url)
            }
        }
        // impactUrl2 is reported each time this layout is filled, and is passed on even when it is
        // null.
        Notifier.notifyImpact(this, notification.impactUrl2)
    }

    private fun onSingleButtonNotification(notification: Notification) {
        viewModel.loadContent(
            notification,
            IconResourceIds.notificationDefault,
        )
        binding.textViewAlertText.text = notification.txt
        binding.textViewAlertTitle.text = notification.title
        binding.botoneraDoble.visibility = View.GONE
        binding.botoneraNormal.visibility = View.VISIBLE
        binding.buttonAceptarMensaje.setOnClickListener { openUrl(notification.url) }
        // When buttonText is null, the button keeps the label set in the layout.
        notification.buttonText?.let {
            binding.buttonAceptarMensaje.text = it
        }
    }

    private fun showDoubleButtonNotification(notification: Notification) {
        // Every financial notification uses the financial icon. Notifications that match the
        // multibolsillo type swap only the title and button strings.
        var iconImage =
            IconResourceIds.financialNotification
        var title =
            StringIds.financialNotificationTitle
        var buttonText =
            StringIds.financialNotificationButton
        if (notification.matchesType("urn:bm:tj:multibolsillo")) {
            title = StringIds.quaviRaNotificationTitle
            buttonText =
                StringIds.quaviRaNotificationButton
        }
        viewModel.loadContent(notification, iconImage)

        // body related
        with(binding) {
            botoneraDoble.visibility = View.VISIBLE
            botoneraNormal.visibility = View.GONE

            // title related
            textViewAlertText.text = notification.txt
            textViewAlertTitle.text = resources.getString(title)

            btnDobleAceptar.text = resources.getString(buttonText)
            // Unlike the two-button layout in onNotificationUpdated, this button reports no impact
            // URL and registers no screen event before opening the link.
            btnDobleAceptar.setOnClickListener { openUrl(notification.url) }
            secondaryButton.setOnClickListener { closeScreen() }
        }
    }

}
