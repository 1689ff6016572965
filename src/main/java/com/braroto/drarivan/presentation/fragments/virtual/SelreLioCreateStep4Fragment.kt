/*
 * Screen in a multi-step creation flow where the user picks a color and one of two expiration
 * options, then submits. It shares its view model with the hosting activity, so choices made here
 * live alongside those from the other steps. On view creation it wires the listeners first and
 * then the LiveData observers, and each start asks the view model for the expiration options.
 * Incoming color updates tint the header icon and rebuild the picker. Incoming options label and
 * tag the two radio buttons, and the stored index checks and bolds one of them, while user taps
 * push the checked button's tag back to the view model.
 */
package com.braroto.drarivan.presentation.fragments.virtual

import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import app.ui.base.BaseFragment2
import com.braroto.drarivan.R
import app.action.BaseViewModel as UiContract
import app.databinding8.ColorPickerBaseBinding as FragmentVirtualCardsCreateStep4Binding
import app.color.mapping.MovementMappers
import app.card.ExpirationTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.offer.ThemeColor
import selrelio.viewmodel.SelreLioCreateViewModel

class SelreLioCreateStep4Fragment :
    BaseFragment2<SelreLioCreateViewModel, UiContract.UiError, UiContract.UiState>() {

    lateinit var binding: FragmentVirtualCardsCreateStep4Binding
    /**
     * Holds the two expiration radio buttons in display order. It is filled in setupListeners,
     * which must run before any observer calls highlightSelectedTab.
     */
    lateinit var tabs: List<RadioButton>

    override var screenName: String? = "TJVirtualAltaCaducidad"

    /**
     * Koin's sharedViewModel scopes the instance to the activity, so every step fragment sees the
     * same state.
     */
    override val viewModel: SelreLioCreateViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVirtualCardsCreateStep4Binding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the options are requested again each time the screen becomes
        // visible.
        viewModel.loadExpirationOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // The observers come after setupListeners because their callbacks read the lateinit tabs
        // list.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.customColor.observe(viewLifecycleOwner) { color ->
            setupColorPicker(color)
        }
        viewModel.expirationOptions.observe(viewLifecycleOwner) { times ->
            bindExpirationTimes(times)
        }
        viewModel.expirationIndex.observe(viewLifecycleOwner) { index ->
            val selectedButtonId = getExpirationButtonId(index)
            highlightSelectedTab(selectedButtonId)
        }
    }

    private fun bindExpirationTimes(times: List<ExpirationTime>) {
        // The size checks leave a button with its layout text when the list is too short. An empty
        // list touches neither button, and a single item fills only the first.
        binding.radioGroup.findViewById<RadioButton>(R.id.expireFirstOption)?.takeIf { times.isNotEmpty() }
            ?.apply {
                text = times[0].text
                tag = times[0].tag
            }

        binding.radioGroup.findViewById<RadioButton>(R.id.expireSecondOption)?.takeIf { times.size >= 2 }?.apply {
            text = times[1].text
            tag = times[1].tag
        }
    }

    private fun setupListeners() {
        binding.mainButton.onClickButton = {
            viewModel.submitVirtualCard()
        }
        tabs = listOf(binding.expireFirstOption, binding.expireSecondOption)

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            highlightSelectedTab(checkedId)
            // The tag read here is the one bindExpirationTimes copied from the ExpirationTime, so
            // the view model receives that value instead of the button id.
            val tag = group.findViewById<View>(checkedId)?.tag as String
            viewModel.setExpirationTime(tag)
        }
    }

    private fun setupColorPicker(color: ThemeColor?) {
        tintIcon(color)
        val colors = resources.getIntArray(R.array.cards_color_list).toList()

        // Without a selected color the picker starts on the first color of the list
        val initialColor =
            if (color != null) MovementMappers.toResourceId(color, requireContext()) else colors[0]
        binding.colorPicker.setupPicker(
            colorList = colors,
            selectedColor = initialColor,
            spanCount = 5,
            onColorPicked = { colorId ->
                viewModel.setCustomColor(MovementMappers.toColor(requireContext(), colorId))
            },
        )
    }

    // Position 1 selects the second option, any other position the first one
    fun getExpirationButtonId(expirationTimePosition: Int): Int {
       return  if(expirationTimePosition != 1) {
           binding.radioGroup.check(requireView().findViewById<RadioButton>(R.id.expireFirstOption).id)
           requireView().findViewById<RadioButton>(R.id.expireFirstOption).id
       } else {
           binding.radioGroup.check(requireView().findViewById<RadioButton>(R.id.expireSecondOption).id)
           requireView().findViewById<RadioButton>(R.id.expireSecondOption).id
       }
    }

    private fun tintIcon(color: ThemeColor?) {
        val icon = binding.imgCreateVirtualCard
        // Assumes the image's drawable is a layer list. Only the cardColorLayer layer is tinted,
        // and the other layers keep their colors.
        val layerDrawable = icon.drawable as LayerDrawable
        layerDrawable.findDrawableByLayerId(R.id.cardColorLayer).setTint(
            MovementMappers.toResourceId(
                color,
                requireContext(),
            ),
        )
    }

    private fun highlightSelectedTab(checkedId: Int) {
        // Exactly one of the two buttons ends up bold when checkedId matches one of them. Any
        // other id leaves both at the default typeface.
        tabs.forEach { radioButton ->
            radioButton.typeface =
                if (radioButton.id == checkedId) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
