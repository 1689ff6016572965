/*
 * Shows an error screen built from a BaseErrorData extra and sends the user onward once the view
 * model says what comes next. onCreate fills the title and message from the extra's popup, keeps
 * its action for retryClicked, and loads the Lottie animation in the background. retryClicked
 * hands that action to ActionViewModel, whose contentEvents choose the login, welcome or overview
 * screen before the activity closes.
 */
package com.teldelix.widgets.handlers.errorhandling

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.action.BaseViewModel
import app.errordata.BaseErrorData
import app.network2.BaseCommand
import app.resources.LayoutRes
import app.resources.ResourceIdsH
import app.session.LoginNavigator
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.screen.ActionViewModel
import ui.screen.ErrorEvent

class GenericErrorActivity : BaseActivity<ActionViewModel, ErrorEvent, BaseViewModel.UiEvent>() {

    private val navigator: LoginNavigator by inject()

    override val viewModel: ActionViewModel by viewModel()

    /**
     * Private and never set to true in this class, so isToolbarEnabled returns false.
     */
    private var isAutoFinish = false

    /**
     * Null until onCreate finds a BaseErrorData extra; if there is none it stays null and
     * retryClicked passes null on.
     */
    private var errorAction: BaseCommand.ScreenAction? = null

    private var viewCache: HashMap<Int, View>? = null

    override fun isToolbarEnabled(): Boolean = isAutoFinish

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activityGenericError)

        // When hasExtra returns true the extras bundle exists, so the !! below do not throw; an
        // extra of another type is ignored and the layout keeps its own texts.
        if (intent.hasExtra(PARAM_BASE_ERROR)) {
            val data = intent!!.extras!![PARAM_BASE_ERROR]
            if (data is BaseErrorData) {
                val popup = data.popup
                if (popup != null) {
                    if (!popup.message.isNullOrEmpty()) {
                        (findViewCached(ResourceIdsH.tvText) as TextView).setText(popup.message)
                    }

                    if (!popup.title.isNullOrEmpty()) {
                        (findViewCached(ResourceIdsH.tvTitle) as TextView).setText(popup.title)
                    }
                }

                errorAction = data.action
            }
        }


        // Loading is asynchronous; the composition is set on the view only when the listener
        // fires.
        LottieCompositionFactory.fromAsset(this, "mobile-error-scene.json").addListener(object : LottieListener<LottieComposition> {
            override fun onResult(composition: LottieComposition) {
                (findViewCached(ResourceIdsH.lavAnimation) as LottieAnimationView).setComposition(composition);
            }
        })

        viewModel.contentEvents.observe(this) { commandEvent ->

            val errorEvent = commandEvent.getContentIfNotHandled()
            when (errorEvent) {
                is ErrorEvent.GoToLogin -> {
                    navigator.login(this)
                }

                is ErrorEvent.ShowWelcome -> {
                    navigator.showWelcome(this)
                }

                is ErrorEvent.GoToOverview -> {
                    navigator.overview(
                        this,
                        listOf(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                }
            }
            // Runs after every emission, including already handled ones that yield null and match
            // no branch, so the screen closes whenever the view model emits.
            finish()
        }
    }

    fun retryClicked(v: View) {
        viewModel.handleAction(errorAction)
    }

    // Looks a view up once and keeps it cached by id
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A failed lookup is stored as null, which reads the same as a missing key, so it is tried
        // again on the next call.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }

    companion object {
        const val PARAM_BASE_ERROR = "GenericErrorActivity.PARAM_BASE_ERROR"
    }
}
