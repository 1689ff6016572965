/*
 * Collects a card PIN or verification code while showing the card's back image with a small
 * overlay image placed on top of it. The fragment shares its CardPinViewModel with the other card
 * PIN screens through Koin's sharedViewModel, so state set here is seen by them. In onViewCreated
 * it asks the view model to publish the card number, wires the code input, and starts observing:
 * each card number triggers a fetch of the card artwork, and each load state switches the status
 * views between loading and error. The entered code goes back to the view model, which drives the
 * next load state.
 */
package com.braroto.drarivan.presentation.fragments.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseFragment2
import com.teldelix.widgets.domain.model.CardRepresentationVO
import com.android.volley.VolleyError
import app.action.BaseViewModel as UiContract
import app.databinding8.InputCodeLayoutBinding
import input.InputCodeListener
import com.squareup.picasso.Picasso
import network.CardsRepository
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.cards.repository.CardRepository
import res.DrawableIds
import res.LayoutIds
import res.StringResources
import res.ViewIds
import selrelio.viewmodel.CardPinViewModel

/**
 * Host screen for code entry, bound to the same view model instance as the success screens.
 */
internal class RequestPinFragment : BaseFragment2<CardPinViewModel, CardPinViewModel.ViewState, UiContract.UiEvent>() {

    override val viewModel: CardPinViewModel by sharedViewModel()
    private lateinit var binding: InputCodeLayoutBinding

    override fun provideViewModel(): CardPinViewModel = viewModel

    /**
     * Looked up from the current view on every read, so it is null while no view exists.
     */
    private val leftImage: ImageView?
        get() = view?.findViewById(ViewIds.image_card)

    private val rightImage: ImageView?
        get() = view?.findViewById(ViewIds.image_overlay)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<InputCodeLayoutBinding>(
            inflater,
            LayoutIds.fragment_request_pin,
            container,
            false
        ).apply {
            // The layout is data-bound to the view model, so bindings in the layout can read it
            // directly.
            setViewModel(provideViewModel())
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the initial screen is tracked again each time the fragment
        // returns to the foreground.
        provideViewModel().trackInitialScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card number is published before its observer is registered in observeViewModel.
        provideViewModel().publishCardNumber()
        setupInputCode()
        // Resets the field to empty and puts focus on it, so each new view starts with a blank
        // code.
        clearCode()
        showInfoText()
        observeViewModel()
        setupCardImageLayout()
    }

    /**
     * The three status views are mutually exclusive; callers hide all of them before showing one.
     */
    private fun hideStatusViews() {
        binding.textInfo.visibility = View.GONE
        binding.llError.visibility = View.GONE
        binding.llLoading.visibility = View.GONE
    }

    private fun showError() {
        hideStatusViews()
        // After a failure the typed code is wiped so the user must enter it again from the start.
        clearCode()
        showErrorLayout()
    }

    /**
     * The overlay can only be placed once the card image has been measured, so the work is
     * deferred to the first pre-draw pass.
     */
    private fun setupCardImageLayout() {
        leftImage?.let { image ->
            image.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removing the listener first makes the layout run once; otherwise every
                    // redraw would reposition the overlay again.
                    image.viewTreeObserver.removeOnPreDrawListener(this)

                    // Positions and sizes the overlay image relative to the measured card image
                    val height = image.measuredHeight
                    val width = image.measuredWidth

                    // The overlay's right edge sits at 73% of the card width, its top at 35% of
                    // the height, and it is square with side about 12.1% of the width. For a
                    // 1000x600 card, xPos is 730, size is 121, x is 730-121=609, and y is 210.
                    val xPos = width - (width * 0.27)
                    val yPos = height * 0.35
                    val size = (width * 0.121361).toFloat()
                    rightImage?.x = xPos.toFloat() - size.toInt()
                    rightImage?.y = yPos.toFloat()
                    rightImage?.layoutParams?.height = size.toInt()
                    rightImage?.layoutParams?.width = size.toInt()
                    rightImage?.requestLayout()
                    // Returning true lets the current frame draw.
                    return true
                }
            })
        }
    }

    private fun clearCode() {
        binding.inputCodeView.setCode("")
        binding.inputCodeView.requestCodeFocus()
    }

    private fun observeViewModel() {
        provideViewModel().loadState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CardPinViewModel.LoadState.Failed -> {
                    showError()
                }
                is CardPinViewModel.LoadState.Loading -> {
                    // The loading message depends on whether the pending request is an activation
                    // or a PIN request.
                    binding.textLoading.text = when(state.type){
                        CardPinViewModel.RequestType.ACTIVATION -> { getString(StringResources.info_activation) }
                        CardPinViewModel.RequestType.REQUEST -> { getString(StringResources.request_pin_info) }
                    }
                    hideStatusViews()
                    showLoading()

                    binding.inputCodeView.highlightCells()
                }
            }
        }

        // Each card number emission builds a new repository and fetches the card; nothing is
        // fetched while the fragment has no context.
        provideViewModel().cardNumber.observe(viewLifecycleOwner) { cardNumber ->
            context?.let { context ->
                CardRepository(context).fetchCard(
                    cardNumber,
                    object : CardsRepository.SuccessListener<CardRepresentationVO> {
                        override fun onSuccess(
                            response: CardRepresentationVO?
                        ) {
                            Picasso.get()
                                .load(response!!.backImageBig)
                                .apply {
                                    // Picasso shows the placeholder if the back image fails to
                                    // load. Nothing is loaded when the view is gone.
                                    error(DrawableIds.card_placeholder)
                                    leftImage?.let { into(it) }
                                }
                        }
                    }, object : CardsRepository.QuaviraViewState {
                        override fun onError(error: VolleyError) {
                            // If the card fetch itself fails, the placeholder is shown in place of
                            // the artwork.
                            leftImage?.let { Picasso.get().load(DrawableIds.card_placeholder).into(it) }
                        }
                    })
            }
        }
    }

    private fun setupInputCode() {
        binding.inputCodeView.setInputCodeListener(object : InputCodeListener {
            override fun onCodeEntered(code: String) {
                // The complete code is passed to the view model, which then reports Loading and
                // possibly Failed through loadState.
                provideViewModel().onCvvEntered(code)
            }

            override fun onCodeCleared() {
                // No action needed
            }
        })
        binding.inputCodeView.showKeyboard()
    }

    private fun showErrorLayout() {
        binding.llError.visibility = View.VISIBLE

    }
    private fun showInfoText() {
        binding.textInfo.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.llLoading.visibility = View.VISIBLE
    }
}
