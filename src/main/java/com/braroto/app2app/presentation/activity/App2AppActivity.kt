/*
 * Shows an authorization screen for an app-to-app request. The request info is read from the
 * launch intent and handed to the view model, and whatever the view model posts on its result
 * stream is drawn as a title, a footer text, a scope list and an icon. A button selection sends
 * the user's choice back to the view model. The view model answers with content events that either
 * hand off to a login navigator or open a URL in the browser, and both paths finish the activity.
 */
package com.braroto.app2app.presentation.activity

import android.os.Bundle
import adapter.ScopesAdapter
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.ui.util.openUrlInBrowser
import app.ui.colors.ButtonStyle
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import databinding.ActivityApp2appBinding
import com.squareup.picasso.Picasso as ImageLoader
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.loading.CodeRange
import app.info.AppInfo as App2AppInfo
import app.session.LoginNavigator
import app.documents.model.DrawableIds
import app.documents.model.StyleIds
import app.util2.TextHelper
import app2app.viewmodel.App2AppViewModel

class App2AppActivity : BaseActivity<App2AppViewModel, App2AppViewModel.ViewEvent, BaseViewModel.UiEvent>() {

  //<editor-fold desc="Variables">
  override var autoFinish = false
  override val defaultLoadingParams = CodeRange(2)
  /**
   * Resolved through Koin with no qualifier or parameters on first access; NONE does no
   * synchronization, so that first access is expected on a single thread.
   */
  private val app2AppViewModel by lazy<App2AppViewModel>(LazyThreadSafetyMode.NONE) {
    getViewModel(App2AppViewModel::class, null, null)
  }

  override val viewModel: App2AppViewModel get() = app2AppViewModel
  override val logTag = "App2AppAutorizacion"
  /**
   * Assigned in bindLayout; any use before that throws UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityApp2appBinding
  //</editor-fold>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is bound before the selection handler and the observers are set up, because those
    // steps use binding and an observer can fire as soon as it is attached.
    readAppInfoFromIntent()
    bindLayout()
    setupItemSelection()
    observeViewModel()
    observeUiState()
  }

  override fun configureViews() {}

  //<editor-fold desc="Layout setup">
  fun bindLayout() {
    binding = ActivityApp2appBinding.inflate(layoutInflater)
    setContentView(binding.root)
  }

  fun setupItemSelection() {
    // The view model receives true only when the selected style is the filled style; any other
    // style sends false.
    binding.button.onItemSelected = {
      viewModel.sendAuthorization(it is ButtonStyle.FilledStyle)
    }
  }

  //<editor-fold desc="Event organization">
  fun observeViewModel() {
    // bindAppInfo runs only when the event yields non-null content.
    viewModel.result.observe(this, Observer { event ->
      event.getContentIfNotHandled()?.let { bindAppInfo(it) }
    })

    viewModel.contentEvents.observe(this, Observer { event ->
      event.getContentIfNotHandled()?.let {
        when (it) {
          is App2AppViewModel.ViewEvent.OpenProvider -> {
            navigateTo(it.provider)
          }
          is App2AppViewModel.ViewEvent.OpenUrl -> {
            // The browser is opened first and the screen is then closed, so returning from the
            // browser does not show this screen again.
            this@App2AppActivity.openUrlInBrowser(it.url)
            finish()
          }
        }
      }
    })
  }

  override fun onBackPressed() {
    // super is not called, so Back does not close the screen here. The view model is asked to post
    // an event instead, and the screen closes only when a handler calls finish.
    viewModel.postProviderEvent()
  }

  fun navigateTo(navigator: LoginNavigator) {
    // The navigator is called with true, and the activity then finishes.
    navigator.login(this, true)
    finish()
  }

  //</editor-fold>

  //<editor-fold desc="Layout Binding">
  fun readAppInfoFromIntent() {
    // The cast target is non-null, so a missing extra throws at this line rather than reaching the
    // view model.
    val app2appInfoVo = intent.getSerializableExtra("App2AppActivity.APP2APPINFOVO") as App2AppInfo
    viewModel.setApp2AppInfo(app2appInfoVo)
  }

  fun bindAppInfo(app2AppInfoVo: App2AppInfo) {
    // Both resources are format strings filled with the app name, and the result is parsed into
    // styled text.
    binding.textBottom.text = TextHelper.toSpanned(getString(StyleIds.DialogStyleId, app2AppInfoVo.appName))
    binding.textTitle.text = TextHelper.toSpanned(getString(StyleIds.TitleStyleId, app2AppInfoVo.appName))
    binding.recycler.adapter = ScopesAdapter(app2AppInfoVo.appScopes)
    // When there is an icon URL, the default icon is shown while it loads and if it fails. When
    // there is no URL, the default icon is loaded directly.
    app2AppInfoVo.iconUrl?.let {
      ImageLoader.get()
        .load(it)
        .apply {
          placeholder(DrawableIds.iconId)
          error(DrawableIds.iconId)
          into(binding.icon)
        }

    } ?: ImageLoader.get()
      .load(DrawableIds.iconId)
      .into(binding.icon)
  }
  //</editor-fold>
  //</editor-fold>
}
