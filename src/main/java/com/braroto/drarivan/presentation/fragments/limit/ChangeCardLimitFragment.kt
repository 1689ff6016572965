/*
 * Lets the user view and change one of three daily card limits (ATM, TPV, INTERNET), picked from a
 * radio group, using a circular seek bar with a text input. onViewCreated wires the listeners,
 * then the LiveData observers, then asks the view model for the ATM limit. Each screen state goes
 * through bindLimits, which selects the matching radio button, sets the description and rebuilds
 * the seek bar. Seek bar moves go to onScreenLimitSelected, and tab changes go through
 * TabCheckedListener to loadScreenState. The view model comes from sharedViewModel, so the success
 * fragment gets the same activity-scoped instance and its state.
 */
package com.braroto.drarivan.presentation.fragments.limit

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import analytics.tracking.AnalyticsMetric
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.progressBar.CircleSeekBar
import com.teldelix.widgets.components.progressBarEditText.CircleSeekBarEditText
import app.databinding8.RadioFormBinding as FragmentChangeCardLimitBinding
import app.action.BaseViewModel.UiEvent
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.StringResources
import app.card.screens.CardScreenMapper
import selrelio.viewmodel.ChangeCardLimitViewModel
import app.card.vo.ChangeCardLimitsVO

class ChangeCardLimitFragment : BaseFragment2<ChangeCardLimitViewModel, ChangeCardLimitViewModel.Action, UiEvent>() {

    ///////////////////
    ////// VIEWS ////////
    ///////////////////

    private lateinit var binding: FragmentChangeCardLimitBinding
    /**
     * Filled in setupListeners, which onViewCreated calls before anything can call highlightTab.
     */
    private lateinit var tabs: List<RadioButton>


    ///////////////////
    //// VIEWMODEL ////
    ///////////////////

    override val mViewModel: ChangeCardLimitViewModel by sharedViewModel()

    /**
     * Replaces the base fragment's screen name with this screen's identifier.
     */
    override var screenName: String = "CambioLimiteGastoInicio"

    /////////////////
    ////// UTILS ////////
    ////////////////

    private fun hideKeyboard(view: View) {
        // The safe cast yields null when there is no context, and the hide call below is then
        // skipped.
        val imm = (context?.getSystemService(Context.INPUT_METHOD_SERVICE)) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun openLearnMoreLink() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(StringResources.learnMoreUrl))
            )
        )
    }
    ///////////////////
    //// OBSERVERS /////
    ///////////////////

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is added again when the view is recreated.
        mViewModel.getScreenState().observe(
            viewLifecycleOwner,
            Observer { screenState ->
                bindLimits(
                    type = screenState.type,
                    limits = screenState.limits,
                    originalLimit = screenState.originalLimit
                )
            })
        // GONE rather than INVISIBLE, so the layout closes the button's space while confirming is
        // disabled.
        mViewModel.getConfirmEnabled().observe(viewLifecycleOwner, Observer { showButton ->
            binding.changeLimitBtn.visibility =
                if (showButton) View.VISIBLE else View.GONE
        })

        // Writes the view model's newLimit back into the seek bar, so the dial matches a value the
        // view model sets.
        mViewModel.getLimitChanged().observe(viewLifecycleOwner, Observer { limitChanged ->
            binding.seekBarInput.currentValueRevolving = limitChanged.newLimit
        })
    }

    /**
     * Turns one screen state into the selected tab, the description text and the seek bar settings
     * for the given limit type.
     */
    private fun bindLimits(type: LimitType, limits: ChangeCardLimitsVO, originalLimit: Int) {
        var checkedId: Int? = null
        var currentLimitString: String? = null
        var maxLimitDaily: Int? = null
        var limitDaily: Int? = null
        var valueStep: Int? = null

        // The when covers every LimitType and each branch sets checkedId, the description and both
        // limits, so the !! calls below cannot throw; only valueStep may stay null.
        when (type) {
            LimitType.INTERNET -> {
                checkedId = binding.internetLimitRB.id
                currentLimitString = getString(StringResources.internetLimitDescription)
                maxLimitDaily = limits.maxLimitDailyInternet
                limitDaily = limits.limitDailyInternet
                // Hides the soft keyboard, using the radio button's window token, each time a
                // limit type is bound.
                hideKeyboard(binding.internetLimitRB)
            }
            LimitType.TPV -> {
                checkedId = binding.tpvLimitRB.id
                currentLimitString = getString(StringResources.tpvLimitDescription)
                maxLimitDaily = limits.maxLimitDailyPurchases
                limitDaily = limits.limitDailyPurchases
                hideKeyboard(binding.tpvLimitRB)
            }
            LimitType.ATM -> {
                checkedId = binding.atmLimitRB.id
                currentLimitString = getString(StringResources.atmLimitDescription)
                maxLimitDaily = limits.maxLimitDailyAtm
                limitDaily = limits.limitDailyAtm
                // Only the ATM limit gets a step size of 10; the other types pass a null stepSize
                // to the seek bar.
                valueStep = 10
                hideKeyboard(binding.atmLimitRB)
            }
        }

        // Keeps the radio selection in line with the type in the state, even when the state did
        // not come from a tap.
        binding.radioGroup.check(checkedId!!)
        binding.changeLimitCardTextDescription.text = currentLimitString
        // Sets the current value, the maximum and a dotted mark at originalLimit, so the starting
        // limit stays visible while the user drags.
        binding.seekBarInput.configurationList =
            CircleSeekBarEditText.ConfigSeekBarEditText(
                currentValue = limitDaily!!,
                maxValue = maxLimitDaily!!,
                colorSector = CircleSeekBar.SelectorColors.defaultColors(),
                stepSize = valueStep,
                dottedPositionList = listOf(originalLimit)
            )


        // A new listener replaces the old one on every bind and captures this bind's type, so
        // values are always reported against the limit type on screen.
        binding.seekBarInput.setOnCentsChanged { valueCents ->
            mViewModel.onScreenLimitSelected(screenType = type, limit = valueCents)
        }
    }

    private fun setupListeners() {
        tabs =
            arrayOf(binding.atmLimitRB, binding.internetLimitRB, binding.tpvLimitRB).toList()
        // Tab changes go through TabCheckedListener, which loads that type's state and updates the
        // bold text.
        binding.radioGroup.setOnCheckedChangeListener(TabCheckedListener(binding, this))
        binding.changeLimitBtn.setOnClickListener {
            mViewModel.applyLimit()
        }

        binding.subtitleText.setOnClickListener {
            // Opens the link first, then lets the view model record the tap.
            openLearnMoreLink()
            mViewModel.openLearnMore()
        }

    }

    /**
     * Bolds the button whose id matches and resets the others; an id matching no tab leaves every
     * tab in the default typeface.
     */
    private fun highlightTab(idSelected: Int) {
        tabs.forEach {
            it.typeface = if (it.id == idSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the root view is not attached here.
        binding = FragmentChangeCardLimitBinding.inflate(LayoutInflater.from(context))
        // Lets the layout's binding expressions observe LiveData from the view model set on the
        // next line.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = this.mViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        // Called after the observers are attached, so the first ATM state is rendered.
        mViewModel.showAtmLimit()

    }

    /**
     * Nested in the fragment, so it can call the private highlightTab and reach mViewModel.
     */
    private class TabCheckedListener(
        private val binding: FragmentChangeCardLimitBinding,
        private val fragment: ChangeCardLimitFragment
    ) : RadioGroup.OnCheckedChangeListener {
        override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
            // An id matching none of the three buttons loads no state, but highlightTab still runs
            // below.
            when (checkedId) {
                binding.atmLimitRB.id -> {
                    fragment.mViewModel.loadScreenState(screenType = LimitType.ATM)
                }
                binding.internetLimitRB.id -> {
                    fragment.mViewModel.loadScreenState(screenType = LimitType.INTERNET)
                }
                binding.tpvLimitRB.id -> {
                    fragment.mViewModel.loadScreenState(screenType = LimitType.TPV)
                }
            }
            fragment.highlightTab(checkedId)
        }
    }

    enum class LimitType {
        ATM,
        TPV,
        INTERNET
    }

    override fun onStart() {
        super.onStart()
        // The mapper may return null, and then no screen event is registered.
        CardScreenMapper.mapSpendingLimit("tarjeta_seleccion_limite_gasto")?.let {
            mViewModel.registerScreenEvent(it.name, it.params, AnalyticsMetric.Environment.BUSINESS)
        }

    }

}
