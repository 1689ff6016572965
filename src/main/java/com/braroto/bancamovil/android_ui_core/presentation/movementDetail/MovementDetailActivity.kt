/*
 * Shows the detail screen for one movement, which arrives in the launching intent as a serialized
 * extra and is passed to the view model when it is built. onCreate inflates the binding, styles
 * the system bars, wires the toolbar and bottom bar, subscribes to the view model's live data, and
 * only then calls loadAll. Each observer copies one piece of emitted content into the bound views:
 * the date, the header, the tags, the bottom buttons, the loading dialog and the expanded concept
 * area. Requests to share or open a PDF arrive as content events and become intents here. For
 * Syteza concepts, subclasses fill the expanded view by overriding onExpandedVO.
 */
package com.braroto.bancamovil.android_ui_core.presentation.movementDetail

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.binding.shared.MovementDetailBinding
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.MovementDetailVO
import com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailHeader.MovementDetailHeader
import app.movement.MovementDetailViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity
import app.util2.MovementFormatter
import common.visibleOrGone
import app.concept.ConceptType
import app.concept.MovementExpandedConceptVO as MovementExpandedConcept
import movement.detail.MovementDetailState
import app.loading.CodeRange
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import product.ProductType
import res.ColorIds
import app.resources4.LayoutIds
import app.resources4.StringIds
import app.date.LanguageManager
import app.date.PdfUtils

open class MovementDetailActivity : BaseActivity<MovementDetailViewModel, MovementDetailViewModel.Action, BaseViewModel.UiEvent>() {

    /**
     * If the extra is missing or is not a MovementDetailVO, the safe cast gives null and the view
     * model receives a null parameter.
     */
    override val viewModel: MovementDetailViewModel by viewModel {
        parametersOf(intent.getSerializableExtra("MOVEMENT_DETAIL") as? MovementDetailVO)
    }

    /**
     * Supplies the locale used to lower-case and then capitalize the movement type shown in the
     * header.
     */
    private val repository: LanguageManager by inject()

    protected lateinit var binding: MovementDetailBinding

    /**
     * Starts false and is not set anywhere in this class, so isToolbarEnabled reports false here.
     */
    private var ready: Boolean = false

    override fun isToolbarEnabled(): Boolean = ready

    /**
     * Created once, so defaultLoadingParams returns the same CodeRange instance on every read.
     */
    private val screenConfig = CodeRange(2)

    override val defaultLoadingParams: CodeRange
        get() = screenConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist first, because the next steps set listeners on its views and the
        // observers write into them.
        initBinding()
        configureWindow()
        initBackButton()
        initItemSelectionListener()

        observeViewModel()
        // Loading starts only after every observer above is attached.
        viewModel.loadAll()
    }

    override fun onResume() {
        // Clears any loading dialog still showing before the screen resumes.
        dismissLoadingDialog()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so it repeats each time the activity becomes visible again, not
        // only on first creation.
        viewModel.openDetail()
    }

    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, LayoutIds.movement_detail)
        // Lets LiveData bound in the layout update under this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.bindState(viewModel)
    }

    private fun initItemSelectionListener() {
        // The bottom view reports a MovementDetailState, and each case maps to one action: Idle
        // opens the PDF, Failure shares it and Success opens the deeplink.
        binding.bottomView.onItemSelected = { action ->
            when (action) {
                is MovementDetailState.Idle -> viewModel.openPdf()
                is MovementDetailState.Failure -> viewModel.sharePdf()
                is MovementDetailState.Success -> viewModel.openDeeplink()
            }
        }
    }

    private fun initBackButton() {
        binding.toolbar.setOnClickListener {
            onBackPressed()
        }
    }

    @Suppress("DEPRECATION")
    private fun configureWindow() {
        // The light-bar flags make the system icons dark. They are applied only from API 27
        // (O_MR1) on, while the navigation bar colour is set on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val decorView = window.decorView
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        }
        window.navigationBarColor = ContextCompat.getColor(this, ColorIds.navigationBar)
    }

    private fun observeViewModel() {
        viewModel.apply {
            // Throughout these observers, a null wrapper or null content leaves the view
            // unchanged.
            dateLiveData.observe(this@MovementDetailActivity, Observer {
                it?.getContent()?.let {
                    binding.movementDetailDateText.text = it
                }
            })

            referenceLiveData.observe(this@MovementDetailActivity, Observer {
                it?.getContent()?.let {
                    binding.movementDetailHeaderDateGroup.visibility = it.visibleOrGone
                }
            })

            cardLiveData.observe(this@MovementDetailActivity, Observer {
                it?.getContent()?.let {
                    binding.cardLocationPlaceholder.visibility = it.visibleOrGone
                }
            })

            detailLiveData.observe(this@MovementDetailActivity, Observer {
                it.getContent()?.let {
                    binding.headerView.apply {
                        title = it.concept

                        amount = it.amount

                        amountAfterChange = it.amountAfterChange ?: ""

                        // Example: for an opaque red style colour (255,0,0), the header and status
                        // bar get argb(60,255,0,0), about 24% opacity, and the status gets
                        // argb(30,255,0,0), about 12%.
                        val uiStyle = MovementFormatter.styleForCode(it.typeNum)
                        icon = ContextCompat.getDrawable(this@MovementDetailActivity, uiStyle.image)
                        colorIconBackground = uiStyle.color
                        val bgColor =
                            Color.argb(60, Color.red(uiStyle.color), Color.green(uiStyle.color), Color.blue(uiStyle.color))
                        headerBackground = bgColor

                        this@MovementDetailActivity.window?.statusBarColor = bgColor

                        // Example: "TRANSFER" becomes "Transfer" under an English locale, while a
                        // null typeLarge leaves type null.
                        val type = it.typeLarge?.toLowerCase(repository.actualLocale)
                            ?.capitalize(repository.actualLocale)
                        this.type = type

                        // Fund is matched by type and Loan by equality, and both give Settled.
                        // Checking is matched by type and Savings by equality, and both give
                        // Pending. Any other value gives a null status.
                        val status = when (it.stateVO) {
                            is ProductType.Fund,
                            ProductType.Loan -> MovementDetailHeader.MovementStatus.Settled
                            is ProductType.Checking,
                            ProductType.Savings -> MovementDetailHeader.MovementStatus.Pending
                            else -> null
                        }

                        applyStatus(status, Color.argb(30, Color.red(uiStyle.color), Color.green(uiStyle.color), Color.blue(uiStyle.color)))
                    }
                }
            })

            itemsLiveData.observe(this@MovementDetailActivity, Observer {
                val events = it.getContent()

                // A null or empty list hides the tag cloud rather than showing it empty.
                if (events.isNullOrEmpty()) {
                    binding.movementDetailCloudTags.visibility = View.GONE
                } else {
                    binding.movementDetailCloudTags.visibility = View.VISIBLE
                    binding.movementDetailCloudTags.setTags(events)
                }
            })

            contentEvents.observe(this@MovementDetailActivity, Observer {
                it?.getContent()?.let {
                    when (it) {
                        is MovementDetailViewModel.Action.SharePdf -> {
                            startActivity(PdfUtils.instance.createShareIntent(it.pdfUri))
                        }
                        is MovementDetailViewModel.Action.OpenPdf -> {
                            PdfUtils.openPdf(this@MovementDetailActivity, it.pdfUri)
                        }
                    }
                }
            })

            buttonsState.observe(this@MovementDetailActivity, Observer { eventContent ->
                eventContent.getContent()?.let { state ->
                    binding.bottomView.movementDetailBottomVO = state
                }
            })

            loadingLiveData.observe(this@MovementDetailActivity, Observer {
                // The value is compared with true and false explicitly, so a null value neither
                // shows nor dismisses the dialog.
                if (it == true) {
                    showLoadingDialog()
                } else if (it == false) {
                    dismissLoadingDialog()
                }
            })

            // Shows the generic error message on every emission, whatever value is posted.
            shareEnabledLiveData.observe(this@MovementDetailActivity, Observer {
                Toast.makeText(
                    this@MovementDetailActivity, getString(
                        StringIds.errorMessage
                    ), Toast.LENGTH_SHORT
                ).show()
            })

            expandedConceptLiveData.observe(
                this@MovementDetailActivity,
                Observer(this@MovementDetailActivity::setExpandedStyle)
            )
        }
    }

    /**
     * The base class does nothing here, so a Syteza concept shows an empty expanded view unless a
     * subclass fills it.
     */
    open fun onExpandedVO(vo: MovementExpandedConcept) {
        /** override to create ExpandedConcept view **/
    }

    /**
     * Hides the expanded view only when the generic concept has no code; otherwise its visibility
     * stays as it was.
     */
    internal fun hideEmptyExpandedView(vo: ConceptType.Generic) {
        if (vo.generic.code == null) {
            binding.movementExpandedView.visibility = View.GONE
        }
    }

    private fun setExpandedStyle(vo: MovementDetailViewModel.MovementExpandedConceptVOWrapper) {
        // Generic hides the separator and may hide the expanded view. Syteza shows both and leaves
        // the content to onExpandedVO. Any other type shows both and fills the view from the
        // wrapper's items when they are non-null. The last two cases also hide the card location
        // placeholder, overriding what cardLiveData set.
        when (val type = vo.expandedConcept.type) {
            is ConceptType.Generic -> {
                binding.movementDetailSeparator.visibility = View.GONE
                hideEmptyExpandedView(type)
            }
            is ConceptType.Syteza -> {
                binding.movementExpandedView.visibility = View.VISIBLE
                binding.movementDetailSeparator.visibility = View.VISIBLE
                binding.cardLocationPlaceholder.visibility = View.GONE
                onExpandedVO(vo.expandedConcept)
            }
            else -> {
                binding.movementExpandedView.visibility = View.VISIBLE
                binding.movementDetailSeparator.visibility = View.VISIBLE
                binding.cardLocationPlaceholder.visibility = View.GONE
                vo.items?.let { binding.movementExpandedView.items = it }
            }
        }
    }
}
