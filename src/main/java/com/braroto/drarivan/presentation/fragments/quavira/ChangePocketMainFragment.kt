/*
 * Lets the user choose a pocket from a list and confirm the change, using a view model shared with
 * the other fragments of the flow. onCreateView inflates the binding, then onViewCreated sets the
 * title, subscribes to three live data streams and wires the click listeners. Each pocket list
 * emission rebuilds the RecyclerView adapter, which reports selections and instalment changes back
 * to the view model. Two flag streams decide whether the confirm button is shown and enabled, and
 * tapping it asks the view model to load the pocket commission.
 */
package com.braroto.drarivan.presentation.fragments.quavira

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment2
import app.databinding8.AbstractMaterialButtonListBinding
import instalments.InstalmentOptionsAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import selrelio.viewmodel.QuaviRaViewModel
import res.StringResources
import app.action.BaseViewModel

class ChangePocketMainFragment :
    BaseFragment2<QuaviRaViewModel, QuaviRaViewModel.ViewAction, BaseViewModel.UiEvent>() {
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so choices made here stay
     * readable by later fragments such as the success detail screen.
     */
    override val viewModel: QuaviRaViewModel by sharedViewModel()
    override val screenName: String = "GestionPagoMultibolsilloInicial"
    private lateinit var binding: AbstractMaterialButtonListBinding

    private lateinit var adapter: InstalmentOptionsAdapter

    private fun observeState() {
        viewModel.getPocketListLiveData().observe(viewLifecycleOwner) { pocketList ->
            val options = pocketList.listPocket
            val preSelection = pocketList.preSelectedItem
            val initialPocket = pocketList.initialPocket
            val locale = pocketList.localeWrapper.locale
            // A new adapter is built and attached on every emission, so the list always reflects
            // the latest pocket list, with initialPocket as the selected item and preSelectedItem
            // as its index.
            adapter = InstalmentOptionsAdapter(
                items = options,
                selectedItem = initialPocket,
                selectedIndex = preSelection,
                onSelectedItem = viewModel::onPocketSelected,
                onAmortizeClick = {
                    viewModel.showChangePocketAmortize()
                },
                onInstalmentChanged = viewModel::onPocketSelected,
                currencyLocale = locale,
                viewModel = viewModel
            )
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        // Shows the confirm button only while the view model reports an instalment case.
        viewModel.getInstalmentLiveData().observe(viewLifecycleOwner) { isInstalment ->
            binding.materialButton.visibility = if (isInstalment) View.VISIBLE else View.GONE
        }

        // The enabled state always follows this flag. A true value also forces the button visible,
        // overriding a GONE set by the instalment stream, while false only disables it and leaves
        // visibility unchanged.
        viewModel.getPocketChangedLiveData().observe(viewLifecycleOwner) {
            binding.materialButton.isEnabled = it
            if (it) {
                binding.materialButton.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setClickListeners() {
        binding.titleText.setOnClickListener {
            // Opens the info URL in whichever app handles ACTION_VIEW, then also notifies the view
            // model.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(StringResources.instalment_info_url))))
            viewModel.showInstalmentInfoModal()
        }
        binding.materialButton.setOnClickListener {
            viewModel.loadPocketCommission()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractMaterialButtonListBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).also {
            // Binds data binding expressions to the view's lifecycle rather than the fragment's,
            // so they stop updating once the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the browser opened by the title click, and
        // passes a fixed key.
        viewModel.openModalityInfo("gestionar_pago_seleccion_modalidad")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setTitle(getString(StringResources.title_change_pocket_main))
        // Must run after onCreateView has assigned the lateinit binding, and here
        // viewLifecycleOwner is valid for the observers.
        observeState()
        setClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }


}
