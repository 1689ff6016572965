/*
 * Shows the beneficiary list from a shared InsuranceOnOffDetailViewModel and lets the user edit
 * it. The observed beneficiary list switches the screen between a list and an empty state.
 * sectionState switches between view mode and edit mode; edit mode enables reordering and attaches
 * an ItemTouchHelper for swipe removal. The adapter's onItemClick calls
 * viewModel.removeBeneficiary, and a left swipe forwards the row position to the adapter's
 * notifyItemClick. The Finish button is visible only while hasChangesLiveData is true, and it
 * submits the changes through changeBeneficiaries.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance_on_off

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.BaseViewModel
import app.insurance3.InsurancePages
import app.res3.StringResources
import app.ui.base.BaseFragment2
import util.visibleOrGone
import contacts.reorder.ReorderableContactAdapter
import contacts.reorder.SwipeBackgroundCallback
import androidx.recyclerview.widget.ItemTouchHelper
import insurance.viewmodel.InsuranceOnOffDetailViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.binding2.MainScreenBinding

class InsuranceOnOffBeneficiaryListFragment
    : BaseFragment2<InsuranceOnOffDetailViewModel, InsuranceOnOffDetailViewModel.ViewAction, BaseViewModel.UiEvent>() {

    private lateinit var binding: MainScreenBinding

    override val viewModel: InsuranceOnOffDetailViewModel by sharedViewModel()

    // Created on the first non-empty list and kept afterwards, so later list updates go through
    // replaceItems on the same instance.
    private var beneficiaryAdapter: ReorderableContactAdapter? = null
    // Created on the first entry to edit mode. View mode only detaches it, so the same helper is
    // reattached on every later entry to edit mode.
    private var itemTouchHelper: ItemTouchHelper? = null

    // toMutableList gives the adapter its own list, so reordering or removing rows does not change
    // the list that was passed in.
    private fun createAdapter(beneficiaries: List<String>): ReorderableContactAdapter {
        return ReorderableContactAdapter(
            mValues = beneficiaries.toMutableList(),
            onItemClick = { viewModel.removeBeneficiary(it) }
        )
    }

    override var screenName: String = "SegurosOnOffBeneficiariosPreAnadir"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        binding = MainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the view model is told about the ManageBeneficiary page each
        // time the fragment becomes visible again.
        viewModel.navigateOnOffInsurance(InsurancePages.OnOffInsuranceType.ManageBeneficiary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupListeners()
        observeViewModel()
    }


    private fun showViewMode() {
        viewModel.registerScreenEvent("SegurosOnOffBeneficiariosEditar")
        binding.btnEdit.text = getString(StringResources.viewModeButtonText)
        beneficiaryAdapter?.apply {
            setReorderEnabled(false)
        }
        // Passing null detaches the helper from the RecyclerView, so swipes have no effect in view
        // mode.
        itemTouchHelper?.attachToRecyclerView(null)
    }

    private fun showEditMode() {
        binding.btnEdit.text = getString(StringResources.editModeButtonText)
        beneficiaryAdapter?.run { setReorderEnabled(true) }
        // attachToRecyclerView returns Unit, so the elvis branch runs only when itemTouchHelper is
        // still null. The fragment itself is handed to the callback so that onSwiped can reach
        // beneficiaryAdapter.
        itemTouchHelper?.attachToRecyclerView(binding.recyclerView) ?: run {
            itemTouchHelper =
                ItemTouchHelper(SwipeToRemoveCallback(requireContext(), binding, this))
                    .apply {
                        attachToRecyclerView(binding.recyclerView)
                    }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupListeners() {
        binding.emptyBeneficiaries.root.setOnClickListener {
            viewModel.openBeneficiaryForm()
        }
        binding.btnEdit.setOnClickListener {
            viewModel.toggleSectionState()
        }
        binding.addItem.root.setOnClickListener {
            viewModel.openBeneficiaryForm()
        }
        binding.btnFinish.setOnClickButton {
            viewModel.changeBeneficiaries()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            beneficiariesList.observe(viewLifecycleOwner) { beneficiariesList ->
                if (beneficiariesList.isNotEmpty()) {
                    showBeneficiaries(beneficiariesList)
                } else {
                    showEmptyState()
                }
            }

            // The second value of the event payload is passed to removeItem. An event whose
            // content getContentIfNotHandled returns as null changes nothing.
            errorEvent.observe(viewLifecycleOwner) { error ->
                error.getContentIfNotHandled()?.let { beneficiary ->
                    beneficiaryAdapter?.removeItem(beneficiary.second)
                }
            }
            sectionState.observe(viewLifecycleOwner) { state ->
                handleViewState(state)
            }
            // Only this observer shows the button, while showEmptyState hides it no matter what
            // hasChanges says.
            hasChangesLiveData.observe(viewLifecycleOwner) { hasChanges ->
                binding.btnFinish.visibility = hasChanges.visibleOrGone
            }
        }
    }

    private fun showBeneficiaries(beneficiariesList: List<String>) {
        binding.apply {
            beneficiariesContainer.visibility = View.VISIBLE
            btnEdit.visibility = View.VISIBLE
            with(recyclerView) {
                if (beneficiaryAdapter != null) {
                    beneficiaryAdapter?.replaceItems(beneficiariesList)
                } else beneficiaryAdapter = createAdapter(beneficiariesList)
                // The adapter and a new LinearLayoutManager are assigned on every list update, not
                // just the first.
                adapter = beneficiaryAdapter
                layoutManager = LinearLayoutManager(context)
                // Callers pass only non-empty lists, so this always resolves to visible here.
                visibility = beneficiariesList.isNotEmpty().visibleOrGone
            }
            updateAddAndInfoVisibility(beneficiariesList)
            emptyBeneficiaries.root.visibility = View.GONE
        }
    }


    private fun showEmptyState() {
        binding.apply {
            beneficiariesContainer.visibility = View.GONE
            btnEdit.visibility = View.GONE
            btnFinish.visibility = View.GONE
            emptyBeneficiaries.root.visibility = View.VISIBLE
        }
    }

    private fun handleViewState(state: InsuranceOnOffDetailViewModel.SectionState) {
        when (state) {
            is InsuranceOnOffDetailViewModel.SectionState.Collapsed -> {
                showViewMode()
            }

            is InsuranceOnOffDetailViewModel.SectionState.Expanded -> {
                showEditMode()
            }
        }
    }


    // For example, 2 beneficiaries show the add row and hide the info row, 3 hide add and show
    // info, and 4 or more hide both.
    private fun updateAddAndInfoVisibility(beneficiariesList: List<String>) {
        binding.addItem.root.visibility =
            ((beneficiariesList.size in 1..2).visibleOrGone)
        binding.infoItem.root.visibility = (beneficiariesList.size == 3).visibleOrGone
    }

    private class SwipeToRemoveCallback(
        context: Context,
        binding: MainScreenBinding,
        private val fragment: InsuranceOnOffBeneficiaryListFragment
    ) : SwipeBackgroundCallback(context) {

        /**
         * The position comes from viewHolder.adapterPosition. Swipes in any other direction are
         * ignored.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // 4 is the swipe-to-the-left direction
            if (direction == 4) {
                fragment.beneficiaryAdapter?.notifyItemClick(viewHolder.adapterPosition)
            }
        }
    }
}
