/*
 * Shows one Syteza request and the actions allowed for its status. createIntent packs the request
 * id and the status ordinal into extras. onCreate binds the layout, registers the observers,
 * decodes those extras into the view model's init and then asks it to load the detail. The detail
 * observer fills the fields and adds a footer by status: actions for PENDING, rejection details
 * for CANCELLED, none otherwise. Content events start other screens, finish this one, show the
 * reject dialog or open the attached file, which is previewed as an image or listed as a document.
 */
package com.braroto.syteza.presentation.activities

import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.action.BaseViewModel
import app.talnorio.SytezaRequestDetailVo
import app.talnorio.RequestStatus
import app.syteza.reject.RejectReasonDialog
import app.date.DateFormatter
import app.external.links.ExternalLinkOpener
import app.loading.CodeRange
import app.util2.ColorUtils
import app.util2.CurrencyUtils
import app.util2.LocalizedAmountFormatter
import com.braroto.syteza.R
import binding.CardsLayoutBinding as ActivitySytezaOperationBinding
import callara.SytezaOperationViewModel
import com.teldelix.widgets.presentation.base.activity.BaseActivity

/**
 * Shows one Syteza request and offers the actions allowed for its status.
 */
class SytezaOperationActivity : BaseActivity<SytezaOperationViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    companion object {
        fun createIntent(context: Context?, params: SytezaOperationActivityParams) =
            Intent(context, SytezaOperationActivity::class.java).also {
                it.putExtra("ARG_SYTEZA_ID", params.sytezaId)
                // The status travels as its ordinal and readIntentArgs turns it back into a
                // RequestStatus by indexing values(), so both sides depend on the enum keeping its
                // order.
                it.putExtra("ARG_SYTEZA_TYPE", params.operationType.ordinal)
            }
    }

    data class SytezaOperationActivityParams(
        val sytezaId: String,
        val operationType: RequestStatus
    )

    /**
     * This is assigned in bindLayout during onCreate, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySytezaOperationBinding
    // Resolves the view model without parameters
    override val viewModel: SytezaOperationViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel(SytezaOperationViewModel::class, null, null) }
    override fun isToolbarEnabled() = false
    override val defaultLoadingParams = CodeRange(2)

    private fun readIntentArgs() {
        val sytezaId = intent.getStringExtra("ARG_SYTEZA_ID")
        // If the extra is absent, the default of -1 reaches values() as the index.
        val operationType = intent.getIntExtra("ARG_SYTEZA_TYPE", -1)

        // The ordinal indexes values() directly, so ARG_SYTEZA_TYPE must hold a valid ordinal.
        viewModel.init(sytezaId, RequestStatus.values()[operationType])
    }

    private fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_syteza_operation)
    }

    private fun inflateRejectDetails(sytezaRequestDetailVo: SytezaRequestDetailVo) {
        // The footer is inflated without a parent and added to the container first, so the
        // findViewById calls below can find its buttons through the activity. The safe calls skip
        // any button the layout lacks.
        View.inflate(this@SytezaOperationActivity, R.layout.element_footer_syteza_item_operation, null).also { binding.layoutContainer.addView(it) }

        findViewById<View>(R.id.btn_change)?.setOnClickListener { viewModel.cancelByAgreement() }
        findViewById<View>(R.id.btn_new_syteza)?.setOnClickListener { viewModel.cancelNewSyteza() }

        // A rejected request hides the date group and shows the rejected label in the disabled
        // colour with a medium typeface.
        binding.groupDates.visibility = View.GONE
        binding.textLabelInfo.text = getString(R.string.rejected_syteza)
        binding.textLabelInfo.setTextColor(ColorUtils.getDisabledColor(this@SytezaOperationActivity))
        binding.textLabelInfo.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        // The reason card is shown only when the rejection reason is neither null nor empty.
        binding.cardReasonReject.visibility = if (sytezaRequestDetailVo.reasonRejected.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.textReasonReject.text = sytezaRequestDetailVo.reasonRejected
    }

    private fun inflatePendingActions(hasDateLimit: Boolean) {
        View.inflate(this@SytezaOperationActivity, R.layout.element_footer_syteza_pending_operation, null).also { binding.layoutContainer.addView(it) }

        findViewById<View>(R.id.btn_postpone)?.setOnClickListener { viewModel.postponeRequest() }
        findViewById<View>(R.id.btn_set_datelimit)?.setOnClickListener { onDateLimitRequested() }
        findViewById<View>(R.id.btn_send_syteza)?.setOnClickListener { viewModel.payRequest() }

        // The date group is shown only when the caller reports a date limit, which the detail
        // observer derives from item.date being non-null.
        binding.groupDates.visibility = if (hasDateLimit) View.VISIBLE else View.GONE
        binding.textLabelInfo.text = getString(R.string.pending)
    }

    private fun bindDocument(uri: String) {
        binding.cardDocument.visibility = View.VISIBLE
        // The title is the last path segment: "docs/2/file.pdf" gives "file.pdf", and a uri
        // without a slash is shown whole.
        binding.textTitleDocument.text = uri.split("/").last()
        binding.cardDocument.setOnClickListener { viewModel.openAttachedFile() }
    }

    private fun showAttachedImage() {
        binding.imageAttached.visibility = View.VISIBLE
        binding.imageAttached.setOnClickListener { viewModel.openAttachedFile() }
    }

    private fun observeViewModel() {
        // Registers the base screen's UI state observation before the screen-specific observers.
        observeUiState()
        viewModel.getDetailLiveData().observe(this, Observer { item ->
            binding.textName.text = item.name
            // The amount is formatted with currency "EUR" for the item's locale, then restyled
            // with the secondary and cent text sizes.
            binding.textAmount.text = CurrencyUtils.formatAmountWithCurrency(item.currencyLocale, item.centsAmount, "EUR").let {f ->  LocalizedAmountFormatter().formatWithSizes(this@SytezaOperationActivity, f, R.dimen.secondary_text_size, R.dimen.cent_text_size) }
            binding.textPhone.text = item.phone
            binding.textDescription.text = item.concept
            binding.tvReference.text = getString(R.string.syteza_request_number, item.reference)
            // If parsing yields null, the formatter receives a null time because of the safe call.
            val date = DateFormatter.parseDate(item.date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            binding.textDate.text = DateFormatter.formatWithPattern(date?.time, getString(R.string.syteza_time_limit))

            // Only PENDING and CANCELLED add a footer; any other status leaves the container
            // unchanged.
            if (item.type == RequestStatus.PENDING) {
                inflatePendingActions(item.date != null)
            } else if (item.type == RequestStatus.CANCELLED) {
                inflateRejectDetails(item)
            }
        })

        viewModel.contentEvents.observe(this@SytezaOperationActivity, Observer { event ->
            when (val content = event.getContentIfNotHandled()) {
                is SytezaOperationViewModel.SytezaUiEvent.SytezaPaidSuccess -> {
                    // On success the success screen is started, the view model is told through
                    // onPaymentOk, and this screen is closed.
                    startActivity(content.sytezaIntentProvider.createIntent(this@SytezaOperationActivity, content.successSytezaPaidVo))
                    viewModel.onPaymentOk()
                    finish()
                }
                is SytezaOperationViewModel.SytezaUiEvent.Close -> finish()
                is SytezaOperationViewModel.SytezaUiEvent.NewSyteza -> {
                    startActivity(content.sytezaIntentProvider.createIntentWithLocale(this@SytezaOperationActivity, content.sytezaRequestDetailVo, content.locale))
                    finish()
                }
                is SytezaOperationViewModel.SytezaUiEvent.RejectSytezaDialog -> RejectReasonDialog(content.currencyLocale, content.amount, viewModel::rejectRequest).show(supportFragmentManager, RejectReasonDialog::class.java.name)
                is SytezaOperationViewModel.SytezaUiEvent.OpenFile -> ExternalLinkOpener.openExternalUri(binding.root.context, content.file.uri, content.file.mimeType)
            }
        })

        // Images are loaded with Picasso; any other file gets the document card.
        viewModel.getAttachedFileLiveData().observe(this@SytezaOperationActivity, Observer { item ->
            if(item.isImage){
                // Loads the attached image into the preview; shows it on success
                com.squareup.picasso.Picasso.get().load(item.uri).into(binding.imageAttached, object: com.squareup.picasso.Callback {
                    override fun onSuccess() { showAttachedImage() }
                    // The preview is made visible only in onSuccess, and a failed load is reported
                    // through unsupportedAction instead.
                    override fun onError(e: Exception) { viewModel.unsupportedAction() }
                })
            } else {
                bindDocument(item.uri)
            }
        })
    }

    /**
     * The date-limit button opens the reject dialog through the view model rather than a date
     * picker.
     */
    private fun onDateLimitRequested() {
        viewModel.showRejectDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout()
        // Observers are registered before init and loading so that every emission after loading
        // starts reaches them.
        observeViewModel()
        // init gives the view model the id and status before loadOperationDetail, which takes no
        // arguments, runs.
        readIntentArgs()
        viewModel.loadOperationDetail()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including each return to the foreground, not only on the first
        // creation.
        viewModel.trackOperationResult()
    }
}
