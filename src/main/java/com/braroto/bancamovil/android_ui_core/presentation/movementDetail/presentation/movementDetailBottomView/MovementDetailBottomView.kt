/*
 * Shows the action buttons at the bottom of a movement detail screen and reports taps through the
 * onItemSelected callback as MovementDetailState values. Assigning movementDetailBottomVO picks
 * the layout: payments mode when paymentsManagementVisible is true, PDF mode otherwise. Taps made
 * while no callback is set are dropped.
 */
package com.braroto.bancamovil.android_ui_core.presentation.movementDetail.presentation.movementDetailBottomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import databinding.MovementDetailBottomViewBinding
import app.resources4.StringIds
import movement.detail.MovementDetailBottomVO
import movement.detail.MovementDetailState

class MovementDetailBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = MovementDetailBottomViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Assigning null stores it but leaves the buttons as they were; in PDF mode with
     * pdfButtonsVisible false nothing changes either.
     */
    var movementDetailBottomVO: MovementDetailBottomVO? = null
        set(value) {
            field = value
            value?.let {
                when {
                    it.paymentsManagementVisible -> updatePaymentsButtons(it.pdfButtonsVisible)
                    it.paymentsManagementVisible.not() -> updatePdfButtons(it.pdfButtonsVisible)
                }
            }
        }

    private val shareButton by lazy {
        binding.movementDetailShareButton
    }

    private val downloadButton by lazy {
        binding.movementDetailDownloadButton
    }

    private val mainButton by lazy {
        binding.movementDetailMain
    }

    var onItemSelected: ((MovementDetailState) -> Unit)? = null

    /**
     * Listeners are set once here: share emits Failure and download emits Idle, whatever VO is
     * currently held.
     */
    init {

        shareButton.setOnClickListener {
            onItemSelected?.invoke(MovementDetailState.Failure)
        }

        downloadButton.setOnClickListener {
            this.onItemSelected?.invoke(MovementDetailState.Idle)
        }

        mainButton.setOnClickListener {
            onMainButtonClick()
        }
    }

    /**
     * Does nothing until a VO has been assigned; after that it emits Success in payments mode and
     * Idle otherwise.
     */
    private fun onMainButtonClick() {
        movementDetailBottomVO?.let {
            onItemSelected?.invoke(
                when {
                    it.paymentsManagementVisible -> MovementDetailState.Success
                    else -> MovementDetailState.Idle
                }
            )
        }
    }

    private fun updatePdfButtons(showPDFButtons: Boolean) {
        if(showPDFButtons) {
            downloadButton.visibility = View.GONE

            shareButton.visibility = View.VISIBLE
            mainButton.apply {
                visibility = View.VISIBLE
                text = context.getString(StringIds.pdfMainButtonText)
            }
        }
    }

    /**
     * The main button is shown with the payments text whether or not the PDF buttons are
     * requested.
     */
    private fun updatePaymentsButtons(showPDFButtons: Boolean) {
        if(showPDFButtons) {
            downloadButton.visibility = View.VISIBLE
            shareButton.visibility = View.VISIBLE
        }

        mainButton.apply {
            visibility = View.VISIBLE
            text = context.getString(StringIds.paymentsMainButtonText)
        }
    }
}
