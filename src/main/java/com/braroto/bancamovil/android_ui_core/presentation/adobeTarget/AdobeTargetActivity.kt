package com.braroto.bancamovil.android_ui_core.presentation.adobeTarget

import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.VideoView
import app.ui.util.openUrlInBrowser
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.squareup.picasso.Picasso
import app.action.BaseViewModel
import databinding.ActivityAdobeTargetBinding
import app.banking.model.AdobeTarget
import app.banking.model.FileFormat
import app.banking.model.TargetMultimedia
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ads.mapping.TargetViewModel

/**
 * Activity showing an Adobe Target overlay: inflates the binding, sets up the toolbar,
 * observes [TargetViewModel] and renders the received target.
 */
class AdobeTargetActivity: BaseActivity<TargetViewModel, BaseViewModel.UiError, BaseViewModel.ViewState>() {

  override val logTag: String?
    get() = "MkCortinilla"

  override val viewModel by viewModel<TargetViewModel>()

  override fun isToolbarEnabled(): Boolean = false

  private lateinit var binding: ActivityAdobeTargetBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAdobeTargetBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setupToolbar()
    observeViewModel()
    requestArguments()
  }

  override fun onBackPressed() {
    // Called before super so the view model records the discard before the activity finishes.
    viewModel.onDiscardCortinilla()
    super.onBackPressed()
  }

  /**
   * Observes the [TargetViewModel] data and navigation events.
   */
  private fun observeViewModel() {
    viewModel.targetDataLive.observe(this) { data -> renderScreen(data) }
    viewModel.contentEvents.observe(this) { event ->
      val navigation = event.getContent()
      when (navigation) {
        is TargetViewModel.Navigation.OpenUrlNavigation -> {
          if (navigation.url.isNotBlank()) {
            this@AdobeTargetActivity.openUrlInBrowser(navigation.url)
          }
          // The screen closes on every OpenUrlNavigation, including a blank URL, where no browser
          // is opened.
          finish()
        }
      }
    }
  }

  /**
   * Sets up the toolbar.
   */
  private fun setupToolbar() {
    applyToolbar(binding.toolbarTarget)
  }

  /**
   * Reads the target from the intent extras and passes it to the view model.
   */
  private fun requestArguments() {
    // A missing extra or one of another type both end up as null here, and null is still passed to
    // the view model.
    val builderDeeplink = intent.extras?.getSerializable("BUNDLE_TARGET") as? AdobeTarget
    viewModel.onTargetLoaded(builderDeeplink)
  }

  /**
   * Renders the screen based on the provided target data.
   * @param targetData The data from Adobe Target.
   */
  private fun renderScreen(targetData: AdobeTarget) = with(binding) {
    // Runs first so that a slot with no media, or with an unsupported format, stays hidden instead
    // of keeping content from an earlier render.
    hideMediaViews()
    bindMediaSlots(targetData)
    loadHtmlContent(targetData)
    bindButtons(targetData)
    applyBackgroundColor(targetData)
  }

  /**
   * Hides all media views before rendering new content.
   */
  private fun hideMediaViews() = with(binding) {
    ivMain.visibility = View.GONE
    ivSecondary.visibility = View.GONE
    lottieMain.visibility = View.GONE
    lottieSecondary.visibility = View.GONE
    vvMain.visibility = View.GONE
    vvSecondary.visibility = View.GONE
  }

  /**
   * Binds the main and secondary media slots based on their file format.
   */
  private fun bindMediaSlots(targetData: AdobeTarget) {
    // A null multimedia leaves its slot hidden, because hideMediaViews already ran.
    targetData.mainMultimedia?.let { bindMedia(targetData.mBoxName, it, true) }
    targetData.secondaryMultimedia?.let { bindMedia(targetData.mBoxName, it, false) }
  }

  /**
   * Loads HTML content into the WebView if present in the target data.
   */
  private fun loadHtmlContent(targetData: AdobeTarget) = with(binding) {
    // With no text the WebView is left untouched.
    targetData.text?.let { text ->
      webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", "")
      // Links in this HTML are routed through the view model rather than followed inside the
      // WebView.
      webView.webViewClient = UrlOverrideWebViewClient(viewModel)
      webView.setBackgroundColor(Color.TRANSPARENT)
      webView.visibility = View.VISIBLE
    }
  }

  /**
   * Binds the main button and secondary top link with their respective actions and texts.
   */
  private fun bindButtons(targetData: AdobeTarget) = with(binding) {
    actionButton.apply {
      targetData.secondaryAction?.let { secondaryAction ->
        topLinkText = secondaryAction.text
        onClickTopLink = {
          viewModel.handleAction(
              secondaryAction, targetData.mBoxName, "MkCortinillaBtnSec")
        }
        // The top link is made visible only when a secondary action exists.
        topLinkVisibility = true
      }

      targetData.mainAction?.let { mainAction ->
        mainButtonText = mainAction.text
        onClickButton = {
          viewModel.handleAction(
              mainAction, targetData.mBoxName, "MkCortinillaBtnPrincipal")
        }
      }
    }
  }

  /**
   * Applies the background color from the target data to the content layout.
   */
  private fun applyBackgroundColor(targetData: AdobeTarget) = with(binding) {
    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a known colour name, and throws on any other
    // string, an empty one or a missing one.
    try {
      contentLayout.setBackgroundColor(Color.parseColor(targetData.backgroundColorLight))
    } catch (e: Exception) {
      // The layout keeps its own background.
    }
  }

  /**
   * Binds media (image, video, or animation) into a slot based on the multimedia type.
   * @param mBox       Adobe-Target mBox name.
   * @param multimedia Multimedia descriptor.
   * @param isMain     `true` for the primary media slot, `false` for secondary slot.
   */
  private fun bindMedia(
    mBox: String, multimedia: TargetMultimedia, isMain: Boolean) = with(binding) {
    when (multimedia.type) {
      // SVG and PNG share the ImageView path and both load through Picasso.
      FileFormat.SVG, FileFormat.PNG -> {
        /* Render static or vector image */
        val image = if (isMain) ivMain else ivSecondary
        loadImage(mBox, multimedia, image)
      }
      FileFormat.MP4 -> {
        /* Render in-app MP4 video */
        val video = if (isMain) vvMain else vvSecondary
        playVideo(mBox, multimedia, video)
      }
      FileFormat.JSON -> {
        /* Render Lottie animation */
        val animation = if (isMain) lottieMain else lottieSecondary
        loadLottie(mBox, multimedia, animation)
      }
      else -> {
        // Do nothing
      }
    }
  }

  /**
   * Loads an image into the provided ImageView using Picasso.
   * @param mBox  The MBox identifier.
   * @param img   The TargetMultimedia object containing image details.
   * @param image The ImageView to load the image into.
   */
  private fun loadImage(
    mBox: String, img: TargetMultimedia, image: ImageView) {
    // Picasso loads asynchronously, so the view is made visible and clickable before the image
    // arrives.
    Picasso.get()
        .load(img.imageMultimedia.urlLight)
        .into(image)

    image.visibility = View.VISIBLE
    image.setOnClickListener {
      viewModel.handleMultimedia(img, mBox, "MkCortinillaImgPrincipal")
    }
  }

  /**
   * Loads and plays a Lottie animation from the given multimedia data.
   * @param mBox          MBox identifier.
   * @param animationData Lottie container model.
   * @param animation     The LottieAnimationView to configure and start.
   */
  private fun loadLottie(
    mBox: String, animationData: TargetMultimedia,
    animation: LottieAnimationView) {
    animation.apply {
      setAnimationFromUrl(animationData.imageMultimedia.urlLight)
      visibility = View.VISIBLE
      playAnimation()

      setOnClickListener {
        viewModel.handleMultimedia(animationData, mBox, "MkCortinillaJsonPrincipal")
      }
    }
  }

  /**
   * Configures and handles playback for the given [videoMultimedia] inside
   * the supplied [VideoView].  Starts playback, sets the click listener, and resizes
   * and starts again once prepared.
   * @param mBox            The unique identifier for the multimedia container (mBox).
   * @param videoMultimedia The [TargetMultimedia] object containing video details.
   * @param videoShow       VideoView to render the given [TargetMultimedia]
   */
  private fun playVideo(
    mBox: String, videoMultimedia: TargetMultimedia,
    videoShow: VideoView
  ) {
    videoShow.apply {
      visibility = View.VISIBLE
      setVideoURI(Uri.parse(videoMultimedia.imageMultimedia.urlLight))
      // start() runs before the player is prepared; the prepared listener below calls start() on
      // the player again, so playback begins once preparation completes.
      start()

      setOnPreparedListener(VideoPreparedListener(this))

      setOnClickListener {
        viewModel.handleMultimedia(
            videoMultimedia, mBox, "MkCortinillaVideoSec")
      }
    }
  }

  /**
   * WebViewClient that intercepts URL loading and routes it to the [TargetViewModel].
   */
  class UrlOverrideWebViewClient(private val viewModel: TargetViewModel) :
      WebViewClient() {

    override fun shouldOverrideUrlLoading(
      view: WebView, url: String?): Boolean {
      url?.let { viewModel.openUrl(url) }
      // Returning true cancels the WebView's own navigation for every link, including a null URL,
      // so the page never leaves the HTML loaded here; non-null URLs go to the view model instead.
      return true
    }
  }

  /**
   * OnPreparedListener for VideoView that adjusts video size and starts playback.
   */
  private class VideoPreparedListener(
    private val videoView: VideoView
  ) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
      // Pins the layout params to the view's current pixel size, replacing its previous width and
      // height rules before the relayout.
      videoView.layoutParams.width = videoView.width
      videoView.layoutParams.height = videoView.height
      videoView.requestLayout()
      videoView.visibility = View.VISIBLE
      player.start()
    }
  }
}
