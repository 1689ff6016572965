package com.braroto.android_new_seguros.presentation.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.insurance.action.InsuranceAction
import app.ui.adapter.ReceiptAdapter
import app.ui.base.BaseBottomSheetFragment
import com.braroto.android_new_seguros.presentation.model.bottomSheet.TypesManageVO
import com.teldelix.widgets.presentation.base.activity.BaseNavigationActivity
import databinding.BottomsheetManageBinding
import databinding.ManageSectionBinding as HeaderBinding
import app.callbacks.LoadingStepsDialogFragment
import app.callbacks.LoadingStepsVO
import insurance.manage.InsuranceManageViewModel
import ui.manageinfo.ManageInfoFragment
import app.insurance2.CallMeBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util2.NavigationResultUtils
import app.util2.VisibilityUtils

class ManageBottomSheet : BaseBottomSheetFragment() {

    private val viewModel: InsuranceManageViewModel by viewModel {
        // Resolved lazily on first access. The VO comes from the arguments set by newInstance, and
        // is null if the key is missing or holds another type.
        parametersOf(arguments?.getParcelable<TypesManageVO>("TYPE_MANAGE_VO") as? TypesManageVO)
    }
    private lateinit var binding: BottomsheetManageBinding
    private var loadingDialog: LoadingStepsDialogFragment? = null

    companion object {
        fun newInstance(typeManage: TypesManageVO): ManageBottomSheet =
            ManageBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "TYPE_MANAGE_VO", typeManage
                    )
                }
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close badge, a swipe or the success path of
        // the loading dialog.
        viewModel.notifyClose()
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so the data is requested again each time the sheet comes back
        // to the foreground, not just once.
        viewModel.openManageInsurance()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): LinearLayout {
        // Not attached to the container, because the fragment manager adds the returned root
        // itself.
        binding = BottomsheetManageBinding.inflate(inflater, container, false)
        return binding.root as LinearLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() = with(viewModel) {
        // getContentIfNotHandled delivers each event once, so a recreated view re-observing the
        // same LiveData does not rebind or reopen dialogs.
        getTypesManageData().observe(viewLifecycleOwner) { onEvent ->
            onEvent.getContentIfNotHandled()?.let { bindTypes(it) }
        }
        getStateData().observe(viewLifecycleOwner) { onEvent ->
            onEvent.getContentIfNotHandled()?.let { loadingVO ->
                val dialog = loadingDialog
                // The first state creates the steps dialog. Later states go to the dialog already
                // showing as step results instead of stacking a second one.
                if (dialog != null) {
                    dialog.onStepFinished.invoke(loadingVO)
                } else {
                    showLoadingSteps(loadingVO)
                }
            }
        }
        getCloseEvent().observe(viewLifecycleOwner) { onEvent ->
            onEvent.getContentIfNotHandled()?.let {
                closeSheet()
            }
        }
        contentEvents.observe(viewLifecycleOwner) { onEvent ->
            onEvent.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is InsuranceManageViewModel.ManageAction.ManageInfoScreenDialog -> {
                        val title = event.manageInfo
                        val info = event.phoneNumber
                        ManageInfoFragment.newInstance(title, info)
                            .show(parentFragmentManager, "ManageInfoFragment.TAG")
                    }
                }
            }
        }
    }

    /**
     * Orchestrates UI updates based on the data received from the ViewModel.
     *
     * @param typeManage The main event containing all information needed to configure the UI.
     */
    private fun bindTypes(typeManage: TypesManageVO) {
        // Set visibility conditions for each UI section.
        binding.bodySection.cardView.visibility = VisibilityUtils.toVisibility(typeManage.phoneSinister.isNotEmpty())
        // Each contact card is shown only when its phone number is non-empty, the same number its
        // click handler passes on.
        binding.footerSection.cardView.visibility = VisibilityUtils.toVisibility(typeManage.phoneChangeData.isNotEmpty())
        // The header card is always hidden, even though bindButtons still gives it a click
        // listener.
        binding.headerSection.cardView.visibility = View.GONE
        binding.itemDuplicateReceipt.container.visibility = VisibilityUtils.toVisibility(typeManage.duplicateReceipt)

        // Bind data to each section.
        binding.bodySection.bindCard(InsuranceAction.PlainAction)
        binding.footerSection.bindCard(InsuranceAction.PlainAltAction)
        showOperationsSection(
            listOperations = typeManage.listCallMeBack,
            binding = binding,
            typeManage = typeManage
        )

        // Bind buttons.
        binding.bindButtons(typeManage)
    }

    /**
     * Displays the loading steps dialog.
     *
     * @param loadingVO The view object containing loading state information.
     */
    private fun showLoadingSteps(loadingVO: LoadingStepsVO) {
        // The success action clears loadingDialog before dismissing the whole sheet, so no later
        // state reaches a dialog being torn down.
        LoadingStepsDialogFragment.create(loadingVO,
            onDismissedFinish = { viewModel.onStepsSuccess(); loadingDialog = null; dismiss() },
            onRetry = { loadingDialog?.dismiss(); loadingDialog = null },
            onDoLater = { viewModel.onDismiss() }).also {
            loadingDialog = it
            // Shown with childFragmentManager, so the dialog belongs to this sheet and goes away
            // when the sheet does.
            it.show(childFragmentManager, LoadingStepsDialogFragment::class.java.name)
        }
    }

    /**
     * Handles the visibility logic for the operations section.
     *
     * @param listOperations The list of operations to display.
     * @param binding The view binding for the section.
     * @param typeManage The main UI event, needed to pass down to the adapter handler.
     */
    private fun showOperationsSection(
        listOperations: List<CallMeBack>?,
        binding: BottomsheetManageBinding,
        typeManage: TypesManageVO
    ) {
        val operationsList = binding.rvOtherOperations
        val isVisible = !listOperations.isNullOrEmpty()
        operationsList.visibility = VisibilityUtils.toVisibility(isVisible)

        // An empty list still gets an adapter but stays hidden. A null list leaves any previous
        // adapter in place.
        if (listOperations != null) {
            showOperations(listOperations, typeManage)
        }
    }

    /**
     * Binds an [InsuranceAction] to a [HeaderBinding] section.
     *
     * @param action The InsuranceAction containing the title and icon.
     */
    private fun HeaderBinding.bindCard(action: InsuranceAction) {
        subtitle.text = getString(action.typeId)
        iconImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), action.resId))
    }

    /**
     * Configures the RecyclerView and shows the list of operations.
     *
     * @param list The list of operations to display.
     * @param typeManageEvent The main event whose apiId is sent with the selected operation.
     */
    private fun showOperations(list: List<CallMeBack>, typeManageEvent: TypesManageVO) {
        val adapter = ReceiptAdapter(list) { position ->
            val operation = list[position]
            // The apiId of the current VO is sent along to identify the policy.
            viewModel.requestCallMeBack(operation, typeManageEvent.apiId)
        }

        binding.rvOtherOperations.adapter = adapter
        binding.rvOtherOperations.layoutManager = LinearLayoutManager(binding.rvOtherOperations.context)
    }

    /**
     * Sets up the click listeners of the cards, the duplicate receipt item and the close button.
     *
     * @param typeManage The main UI event containing the necessary data for button actions.
     */
    private fun BottomsheetManageBinding.bindButtons(typeManage: TypesManageVO) {
        footerSection.cardView.setOnClickListener {
            viewModel.openManageInfoDialog(
                typesManageActionsVO = InsuranceAction.IconAltAction,
                phoneNumber = typeManage.phoneChangeData
            )
        }
        bodySection.cardView.setOnClickListener {
            viewModel.openManageInfoDialog(
                typesManageActionsVO = InsuranceAction.IconAction,
                phoneNumber = typeManage.phoneSinister
            )
        }
        headerSection.cardView.setOnClickListener { viewModel.onResume() }
        // Uses the apiId captured at bind time. Rebinding with a new VO replaces this listener.
        itemDuplicateReceipt.container.setOnClickListener { viewModel.requestDuplicateReceipt(typeManage.apiId) }
        badgeImage.setOnClickListener { dismiss() }
    }

    /**
     * Passes a "true" result under the "CLOSE_BOTTOM_SHEET" key to the navigation host of the activity.
     */
    private fun closeSheet() {
        (activity as? BaseNavigationActivity<*, *, *>)?.let { activity ->
            NavigationResultUtils.setNavigationResult(
                activity, true, "CLOSE_BOTTOM_SHEET", activity.navHostFragmentId
            )
        }
    }
}
