/*
 * Shows a success summary as a list of rows and decides where the user goes when it is dismissed.
 * onCreate starts observing the view model, copies the rows, final action and optional favorite
 * info from the intent extras into SuccessViewModel, and then places GenericSuccessFragment in the
 * container to render them. View model events drive navigation, and mustSave switches the flat
 * button's label. Back always goes to the overview as a fresh task.
 */
package com.teldelix.widgets.operationsuccess

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.action.BaseViewModel
import app.favorite.GenericFavInfo
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.ResourceIdsH
import app.resources.StringResources
import app.session.LoginNavigator
import app.success.generic.GenericSuccessFragment
import app.success.generic.IconRow
import app.success.generic.SuccessRow
import app.success.generic.SuccessViewModel
import app.success.generic.TextRow
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenericSuccessActivity : BaseActivity<BaseViewModel<BaseViewModel.UiError, BaseViewModel.UiEvent>, BaseViewModel.UiError, BaseViewModel.UiEvent>() {
    private val navigator: LoginNavigator by inject()

    override val viewModel: SuccessViewModel by viewModel()

    override val logTag: String?
        get() = "ResultScreen"

    private var isAutoFinish = false

    private var viewCache: HashMap<Int, View>? = null

    override fun isToolbarEnabled(): Boolean = isAutoFinish

    /**
     * super is not called, so back never just closes this activity; CLEAR_TASK with NEW_TASK drops
     * the whole back stack before the overview opens.
     */
    override fun onBackPressed() {
        //en estas pantallas se quieren manejar FLAGS para que vaya a overview
        navigator.overview(
            this,
            listOf(
                Intent.FLAG_ACTIVITY_CLEAR_TASK,
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activityGenericSuccess)

        observeViewModel()


        intent?.extras?.apply {
            // filterIsInstance keeps only the SuccessRow elements, so a list of two SuccessRows
            // and a String yields two rows.
            if (containsKey(PARAM_ROWS) && get(PARAM_ROWS) is java.util.ArrayList<*>) {
                viewModel.rows.value = (get(PARAM_ROWS) as java.util.ArrayList<*>).filterIsInstance(
                    SuccessRow::class.java,
                ) as java.util.ArrayList<SuccessRow>
            }

            if (containsKey(PARAM_FINAL_ACTION)) {
                // The extra must hold a String, otherwise this cast throws.
                viewModel.finalAction.value = get(PARAM_FINAL_ACTION) as String
            }
            if (containsKey(PARAM_FAVORITE_INFO) && get(PARAM_FAVORITE_INFO) is GenericFavInfo) {
                // The favorite icon and text rows go after the passed rows; the ?. skips them when
                // rows holds null, while favoriteInfo is still set.
                viewModel.rows.value?.add(IconRow(DrawableIds.favoriteIcon))
                viewModel.rows.value?.add(TextRow(getString(StringResources.favoriteRowText)))
                viewModel.favoriteInfo.value = get(PARAM_FAVORITE_INFO) as GenericFavInfo
            }
        }

        supportFragmentManager.beginTransaction().apply {
            // Committed last, so the fragment starts after the view model holds its data; replace
            // swaps out any fragment already in the container.
            replace(ResourceIdsH.fragmentContainer, GenericSuccessFragment())
            commit()
        }
    }

    fun observeViewModel() {
        viewModel.finalActionEvent.observe(this) { singleEvent ->
            when (singleEvent.getContentIfNotHandled()) {
                // Null means the event was already consumed, so nothing happens; any string other
                // than the two constants just closes the screen.
                null -> {}

                FINAL_ACTION_OVERVIEW -> {
                    navigator.overview(
                        this,
                        listOf(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK,
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    )
                }

                FINAL_ACTION_LOGIN -> {
                    navigator.login(this)
                }

                else -> finish()
            }
        }
        viewModel.favoriteEvent.observe(this) { singleEvent ->
            singleEvent.getContentIfNotHandled()?.apply {
                // The event content, which is the receiver of apply, is passed along with this
                // activity.
                navigator.showSecondFactor(
                    this@GenericSuccessActivity,
                    this,
                )
            }
        }

        viewModel.mustSave.observe(
            this,
        ) { saving ->
            val isEdit = viewModel.favoriteInfo.value?.id != null
            (findViewCached(ResourceIdsH.btFlatButton) as Button).apply {
                text = if (saving) {
                    if (isEdit) getString(StringResources.updateFavorite) else getString(StringResources.saveFavorite)
                } else {
                    getString(StringResources.flatButtonDefault)
                }
            }

        }
    }

    // Looks a view up once and keeps it cached by id
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            // Null results are stored too but read back as missing, so they are looked up again on
            // each call.
            viewCache!![id] = view
        }
        return view
    }


    companion object {
        const val PARAM_ROWS = "GenericSuccessActivity.PARAM_ROWS"
        const val PARAM_FINAL_ACTION = "GenericSuccessActivity.PARAM_FINAL_ACTION"
        const val PARAM_FAVORITE_INFO = "GenericSuccessActivity.PARAM_FAVORITE_INFO"
        const val FINAL_ACTION_LOGIN = "GenericSuccessActivity.FINAL_ACTION_LOGIN"
        const val FINAL_ACTION_OVERVIEW = "GenericSuccessActivity.FINAL_ACTION_OVERVIEW"
    }
}
