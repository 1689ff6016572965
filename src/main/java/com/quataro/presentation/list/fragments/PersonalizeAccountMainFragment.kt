/*
 * Shows and edits an account's alias, color, visibility and favorite operation, all kept in an
 * activity-scoped AccountPersonalizationViewModel. The fragment observes that model's LiveData and
 * redraws each control when its value changes, and user input goes back through the model's change
 * methods. The favorite operation comes from a FavoriteOption whose operations are turned into
 * display items. When the model emits a favorite event, a selection dialog opens. The toolbar
 * title is set on resume and the screen analytics event is sent on start.
 */
package com.quataro.presentation.list.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import analytics.tracking.AnalyticsMetric
import colors.mapAccountColorToInt
import colors.mapColorToAccountColor
import com.braroto.bancamovil.android_ui_core.presentation.otherOperations.model.ItemCardBottomSheetVo
import com.quataro.R
import common.BaseFragment
import databinding.FragmentPersonalizeAccountMainBinding
import favorite.FavoriteOption
import app.banner.OperationSheetItems
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.account.AccountPersonalizationViewModel
import account.format.ScreenRoutes
import app.action.BaseViewModel
import app.favorites3.FavoriteSelectorView

/**
 * Lets the user personalize an account: alias, color, visibility and favorite operation.
 */
class PersonalizeAccountMainFragment : BaseFragment<AccountPersonalizationViewModel, AccountPersonalizationViewModel.PersonalizationEvent, BaseViewModel.UiEvent>() {

    /**
     * Obtained with Koin's sharedViewModel, so the instance is scoped to the host activity and
     * shared with other fragments in that activity.
     */
    override val viewModel by sharedViewModel<AccountPersonalizationViewModel>()

    private lateinit var binding: FragmentPersonalizeAccountMainBinding

    override val screenName = "CuentaDetallePersonaliz"

    /**
     * Assigned only inside showFavoriteDialog, so dismissFavoriteDialog must not run before a
     * dialog has been created or the lateinit access throws.
     */
    private lateinit var dialogFavoriteOption: AlertDialog

    private fun dismissFavoriteDialog() {
        dialogFavoriteOption.dismiss()
    }

    /**
     * Builds the option list again from favoriteOption.operations and preselects the entry whose
     * commandName matches favoriteOption.code. Picking an entry reports its commandName to the
     * view model and closes the dialog.
     */
    private fun showFavoriteDialog(favoriteOption: FavoriteOption) {
        val options = OperationSheetItems.instance
            .buildOperationItems(requireContext(), favoriteOption.operations)
            .filterNotNull()

        val builder = AlertDialog.Builder(context, R.style.STYLE_DEFAULT)
        val view = FavoriteSelectorView(
            requireContext(),
            title = getString(R.string.personalize_account_favorite_title),
            subtitle = getString(R.string.personalize_account_favorite_subtitle),
            favoriteIndex = options.indexOfFirst { it.commandName == favoriteOption.code }.let {
                // indexOfFirst returns -1 when no option matches the current code, so the first
                // option is preselected instead of passing an invalid index.
                if (it != -1) it else 0
            },
            favoriteList = options.map { it.title },
            onFavoriteSelected = { selectedIndex ->
                viewModel.changeFavorite(options[selectedIndex].commandName)
                dismissFavoriteDialog()
            }
        )
        // The new dialog replaces the stored reference, so the selection callback dismisses the
        // dialog that is currently shown.
        dialogFavoriteOption = builder.setView(view).create()
        dialogFavoriteOption.show()
        viewModel.registerActionEvent("ConfiguracionBotonPrincipal")
    }

    private fun setupColorPicker(selectedColor: Int?) {
        // When no account color is set, the first color of the resource array is preselected.
        val colors = resources.getIntArray(R.array.accounts_color_list).asList()
        binding.colorPicker.setupPicker(
            colors, selectedColor ?: colors[0], 5
        ) { color ->
            viewModel.changeColor(mapColorToAccountColor(requireContext(), color))
        }
    }

    private fun bindButtons() {
        binding.sectionOne.setOnClickListener { viewModel.showExit() }
        binding.sectionThree.setOnClickListener { viewModel.showInformation() }
    }

    private fun updateFavoriteOperation(favoritesOption: FavoriteOption) {
        val options = OperationSheetItems.instance
            .buildOperationItems(requireContext(), favoritesOption.operations)
            .filterNotNull()
        // The favorite group is hidden outright only when there is no code and no options. If
        // options are empty but a code exists, favorite resolves to null and bindFavoriteItem
        // hides the group instead.
        if (favoritesOption.code.isNotEmpty() || options.isNotEmpty()) {
            // Example: code "X" with options [A, B] and no match falls back to A. That is the same
            // default the dialog preselects.
            val favorite = options.find { it.commandName == favoritesOption.code } ?: options.firstOrNull()
            bindFavoriteItem(binding, favorite, options.size)
        } else {
            binding.groupFavorite.visibility = View.GONE
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            getAliasLiveData().observe(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    binding.tvNoAlias.visibility = View.INVISIBLE
                    binding.tvAlias.visibility = View.VISIBLE
                    binding.tvAlias.text = it
                } else {
                    binding.tvNoAlias.visibility = View.VISIBLE
                    binding.tvAlias.visibility = View.INVISIBLE
                }
            }
            getColorLiveData().observe(viewLifecycleOwner) {
                // A null account color stays null, so setupColorPicker falls back to the first
                // palette color.
                val color = it?.let { themeColor ->
                    mapAccountColorToInt(themeColor, requireContext())
                }
                setupColorPicker(color)
            }
            getVisibleLiveData().observe(viewLifecycleOwner) {
                setSwitchState(it)
            }
            getFavoriteLiveData().observe(viewLifecycleOwner) {
                updateFavoriteOperation(it)
            }
            getFavoriteEventLiveData().observe(viewLifecycleOwner) {
                // Only an event that carries non-null content opens the dialog.
                it.content?.let { event -> showFavoriteDialog(event) }
            }
        }
    }

    private fun bindFavoriteItem(
        binding: FragmentPersonalizeAccountMainBinding,
        item: ItemCardBottomSheetVo?,
        size: Int
    ) {
        item?.let {
            binding.sectionTwo.let { section ->
                binding.tvFavoriteOperation.text = item.title
                binding.groupFavorite.visibility = View.VISIBLE
                // The section is made clickable only when there is more than one operation, since
                // a single option gives nothing to choose between.
                if (size > 1) {
                    section.setOnClickListener {
                        viewModel.emitFavoriteOption()
                    }
                }
            }
        } ?: run {
            binding.groupFavorite.visibility = View.GONE
        }
    }

    /**
     * Applies the observed visibility to the switch and then attaches the listener that sends
     * later user toggles to changeVisibility.
     */
    private fun setSwitchState(visible: Boolean) {
        with(binding.switchMaterial) {
            setOnClickListener(null)
            isChecked = visible
            setOnCheckedChangeListener { _, isChecked ->
                viewModel.changeVisibility(isChecked)
            }
        }
    }

    private fun setupViews() {
        bindButtons()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, and back press finishes the whole
        // activity rather than popping the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this) { requireActivity().finish() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalizeAccountMainBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.setScreenTitle(requireActivity().resources.getText(R.string.PERSONALIZE_TITLE).toString())
    }

    override fun onStart() {
        super.onStart()

        // The screen event is registered only when the route lookup returns a non-null entry.
        ScreenRoutes.INSTANCE.accountScreen("cuenta_personalizar_configuracion")?.let {
            viewModel.registerScreenEvent(
                it.name, it.params, AnalyticsMetric.Environment.BUSINESS
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so each new view gets fresh subscriptions and stops
        // receiving updates when the view is destroyed.
        setupViews()
        observeViewModel()
    }

}
