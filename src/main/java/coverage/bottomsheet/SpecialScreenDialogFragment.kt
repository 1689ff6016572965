/*
 * Shows a full-screen dialog built from one SpecialScreenInsuranceOnOffVO. The factory stores the
 * object as a Serializable argument, and onCreate reads it back and applies the dialog style.
 * onCreateView inflates MainButtonBinding, then onViewCreated sets up the toolbar before filling
 * the views from the object's resource ids. Both the toolbar close icon and the main button
 * dismiss the dialog.
 */
package coverage.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res3.DrawableResources
import app.res3.ResIdsThree
import app.ui.base.BaseDialogFragment
import app.ui.style.SpecialScreenInsuranceOnOffVO
import ui.binding2.MainButtonBinding

/**
 * Dialog Fragment que muestra una pantalla especial con imagen, título, subtítulo y botón de aceptar
 */
class SpecialScreenDialogFragment : BaseDialogFragment() {
    /**
     * Set only in onCreate from the arguments, so it stays uninitialized when no arguments were
     * supplied, and any read before onCreate or without arguments throws.
     */
    lateinit var specialScreenData: SpecialScreenInsuranceOnOffVO

    companion object Factory {
        fun newInstance(specialScreenData: SpecialScreenInsuranceOnOffVO): SpecialScreenDialogFragment =
            SpecialScreenDialogFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate exactly; keeping the object in
                    // the arguments Bundle lets the framework restore it when it recreates the
                    // fragment.
                    putSerializable("SpecialScreenInsuranceOnOffDialogFragment.FlatRateData", specialScreenData)
                }
            }
    }

    private lateinit var binding: MainButtonBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        binding = MainButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs only from onViewCreated, when binding exists and onCreate has already set
     * specialScreenData; each text is resolved from a string resource id and the image from a
     * drawable id.
     */
    private fun bindViews() = with(binding) {
        bannerImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                specialScreenData.backgroundRes
            )
        )
        bannerTitle.text = getString(specialScreenData.titleRes)
        bannerMessage.text = getString(specialScreenData.subtitleRes)
        mainButtonView.mainButtonText = getString(specialScreenData.iconRes)
        mainButtonView.onClickButton = {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog itself is created, for it to take
        // effect.
        setStyle(STYLE_NORMAL, ResIdsThree.secondId)
        arguments?.let {
            specialScreenData = it.getSerializable("SpecialScreenInsuranceOnOffDialogFragment.FlatRateData") as SpecialScreenInsuranceOnOffVO
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar gets an empty title and a close icon whose listener dismisses, the same
        // action as the main button.
        setupToolbar(
            binding.includedBinding.toolbar,
            "",
            closeBtn = ContextCompat.getDrawable(
                requireContext(),
                DrawableResources.closeIcon
            ),
            listener = {
                dismiss()
            }
        )

        bindViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
