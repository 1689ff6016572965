/*
 * Screen that shows one web page given through intent extras. On creation it sets the layout,
 * reads the URI, title and JavaScript flag from the extras, loads the page if a URI is present and
 * sets the action bar title. The progress indicator is hidden once the page finishes loading, and
 * choosing any menu item closes the screen.
 */
package com.teldelix.widgets.components.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.action.BaseViewModel
import app.resources.LayoutRes
import app.resources.MenuRes
import app.resources.StringResources
import app.resources.ViewIds
import app.success.generic.SuccessViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomWebViewActivity :
    BaseActivity<SuccessViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    override val viewModel: SuccessViewModel by viewModel()

    private val webView: WebView by lazy { findViewById(ViewIds.web_view) }
    private val progressIndicator: ProgressBar by lazy { findViewById(ViewIds.progress_indicator) }
    private var uriToLoad: Uri? = null
    private var allowJavaScript: Boolean = false
    private var titleText: String? = null

    private fun loadWebPage(url: String) {
        webView.settings.apply {
            // JavaScript follows the intent flag
            javaScriptEnabled = allowJavaScript
            setSupportMultipleWindows(false)
        }

        // Setting a client also keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressIndicator.visibility = View.GONE
                super.onPageFinished(view, url)
            }
        }
        webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_custom_web_view)
        loadFromIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuRes.web_view, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every item, not only a close item, finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun parseIntentExtras(intent: Intent?) {
        // Without extras the URI and title stay null and JavaScript stays off.
        intent?.extras?.let {
            uriToLoad = it.getString("uri")?.let { uri -> Uri.parse(uri) }
            // The default title is used when the key is missing.
            titleText = it.getString("titleIntent", getString(StringResources.web_view_default_title))
            allowJavaScript = it.getBoolean("allowJavaScript", false)
        }
    }

    private fun loadFromIntent() {
        parseIntentExtras(intent)
        // Without a URI nothing is loaded, but the title is still set.
        uriToLoad?.let { uri ->
            loadWebPage(uri.toString())
        }
        supportActionBar?.setTitle(titleText)
    }
}
