/*
 * Shows a dialog that describes an insurance management action and lets the user call a phone
 * number. newInstance packs the action and the number into arguments, and onCreate unpacks them.
 * onViewCreated fills the views and starts observing the view model, and onStart reports the
 * action through openClaimOrClarify. Pressing the button tracks a screen, asks the view model to
 * open the call and dismisses the dialog; an observed OpenCallPhone event dials and then
 * dismisses.
 */
package ui.manageinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.date.PhoneDialer
import app.insurance.action.InsuranceAction as TypesManageActionsVO
import app.res3.DrawableResources
import app.res3.ResIdsThree
import app.ui.base.BaseDialogFragment
import insurance.manage.InsuranceCallPhoneViewModel
import insurance.manage.InsuranceCallPhoneViewModel.CallAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.binding2.FragmentManageInfoBinding
import ui.errordialog.Event

class ManageInfoFragment : BaseDialogFragment() {

    companion object {
        /**
         * The keys must match those read back in onCreate; the String number is stored with
         * putSerializable and cast back to String.
         */
        fun newInstance(typesManageActionsVO: TypesManageActionsVO, phoneNumber: String) =
            ManageInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ManageInfoFragment.TypeManageData", typesManageActionsVO)
                    putSerializable("ManageInfoFragment.TypeManageDataPhone", phoneNumber)
                }
            }
    }

    /**
     * These are set only in onCreate from arguments, so a fragment built without newInstance
     * leaves them unset and the first read in populateViews or onStart throws.
     */
    private lateinit var typesManageActionsVO: TypesManageActionsVO
    private lateinit var phoneNumber: String
    private lateinit var binding: FragmentManageInfoBinding
    private val viewModel: InsuranceCallPhoneViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, ResIdsThree.secondId)
        arguments?.apply {
            typesManageActionsVO = this.getSerializable("ManageInfoFragment.TypeManageData") as TypesManageActionsVO
            phoneNumber = this.getSerializable("ManageInfoFragment.TypeManageDataPhone") as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        binding = FragmentManageInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateViews()
        observeUiState()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible again, so this call can repeat for one
        // instance.
        viewModel.openClaimOrClarify(typesManageActionsVO)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun populateViews() {
        binding.apply {
            val context = requireContext()

            icon.setImageDrawable(
                ContextCompat.getDrawable(context, typesManageActionsVO.resId)
            )

            tvTitle.text = getString(typesManageActionsVO.typeId)
            // With a null iconId the subtitle text is set to null and shows empty.
            tvSubtitle.text = typesManageActionsVO.iconId?.let { text ->
                getString(text)
            }

            button.setOnClickListener {
                // The tracked screen depends on whether the action is a claim or a data clarification
                val typeOfAction = if (typesManageActionsVO is TypesManageActionsVO.IconAction)
                    "SegurosGestionSiniestro"
                else
                    "SegurosGestionAclararDatos"

                viewModel.registerScreen(typeOfAction)
                viewModel.openCallPhone(phoneNumber)
                dismiss()
            }
            setupToolbar(binding)
        }
    }

    private fun setupToolbar(binding: FragmentManageInfoBinding) {
        binding.toolbarContainer.toolbar.apply {
            navigationIcon =
                ContextCompat.getDrawable(
                    requireContext(),
                    DrawableResources.backIcon
                )

            setNavigationOnClickListener { dismiss() }
        }
    }

    private fun observeUiState() {
        viewModel.contentEvents.observe(
            viewLifecycleOwner,
            Observer { event: Event<CallAction?> ->
                event.getContentIfNotHandled()?.run {
                    // Only non-null content reaches here, and any CallAction other than
                    // OpenCallPhone does nothing.
                    when (this) {
                        is CallAction.OpenCallPhone -> dialNumber(this.phoneNumber)
                    }
                }
            }
        )
    }

    private fun dialNumber(phoneNumber: String) {
        // Dials with ResIdsThree.firstId and the number carried by the event, which can differ
        // from the fragment's own phoneNumber.
        PhoneDialer.instance.dial(requireContext(), ResIdsThree.firstId, phoneNumber)
        dismiss()
    }
}
