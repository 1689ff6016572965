/*
 * Shows a popup described by a Popup passed in through the fragment arguments. The factory stores
 * the Popup in a Bundle, onCreate hands it to PopUpViewModel, and onCreateView binds the layout
 * and observes the view model's popUp state. Each emitted state picks the icon source, then fills
 * title and message, falling back to string resources when they are null or empty.
 */
package ui.errordialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.banking.model.Popup
import app.common.PanelButtonBinding
import app.resources.DrawableIds
import app.resources.StringResources
import app.resources.StyleableRes
import app.ui.base.BaseDialogFragment
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import ui.popup.PopUpViewModel

class ErrorDialogFragment : BaseDialogFragment() {

    private lateinit var binding: PanelButtonBinding
    private val viewModel: PopUpViewModel by viewModels()
    /**
     * Runs from onDestroy, not from a dismiss callback. It is a plain property and is not stored
     * in the arguments, so a fragment recreated by the system holds the empty default.
     */
    var onDismissAction:()->Unit= { }
    companion object {

        /**
         * A null data is stored as it is, and onCreate then passes null to showPopUp.
         */
        fun create(data: Popup?): ErrorDialogFragment {
            val dialog = ErrorDialogFragment()
            val args = Bundle()
            args.putSerializable("ERROR_DIALOG_DATA", data)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleableRes.errorDialogStyle)

        // The as? cast turns a missing or wrong-typed value into null rather than throwing. This
        // runs on every onCreate, recreation included, so the view model receives the same Popup
        // again.
        arguments?.let {
            viewModel.showPopUp(it.getSerializable("ERROR_DIALOG_DATA") as? Popup)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PanelButtonBinding.inflate(layoutInflater, container, false)
        // Setting the lifecycle owner lets LiveData expressions bound in the layout update while
        // the view exists.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        observeViewModel()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onDismissAction()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is only touched while it is inflated.
        viewModel.popUp.observe(viewLifecycleOwner) { state ->

            when (state) {
                is PopUpViewModel.PopUpState.PopUpWithImage -> loadImageUrl(state.image)
                is PopUpViewModel.PopUpState.PopUpEmpty -> showDefaultImage()
                is PopUpViewModel.PopUpState.PopUpWarning -> setImageResource(state.colorRes)
                is PopUpViewModel.PopUpState.PopUpInfo -> setImageResource(state.colorRes)
                is PopUpViewModel.PopUpState.PopUpDismiss -> dismiss()
                is PopUpViewModel.PopUpState.PopUpError -> showErrorImage(state.colorRes)
            }

            // Title and message are set for every state, PopUpDismiss included, after the icon
            // branch has run.
            setMessage(state.message)
            setTitle(state.title)
        }
    }

    private fun setTitle(text: String?) {
        binding.titleText.text =
            if (!text.isNullOrEmpty()) text else getString(StringResources.errorDialogDefaultTitle)
    }

    private fun setMessage(text: String?) {
        binding.subtitleText.text =
            if (!text.isNullOrEmpty()) text else getString(StringResources.errorDialogDefaultMessage)
    }

    private fun showErrorImage(image: Int) {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), image))
        // Only the error state replaces the button label; the other states keep whatever the
        // layout or binding sets.
        binding.button.text = getString(StringResources.errorDialogErrorButtonText)
    }

    private fun showDefaultImage() {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), DrawableIds.errorDialogDefaultImage))
    }

    private fun loadImageUrl(imageUrl: String?) {
        binding.icon.visibility = View.VISIBLE
        // Picasso loads asynchronously; on failure the callback swaps in the default drawable, and
        // success needs no extra step because Picasso has already set the image.
        val imageRequest = Picasso.get().load(Uri.parse(imageUrl))
        imageRequest.into(binding.icon, object : Callback {
            override fun onSuccess() = Unit
            override fun onError(e: Exception?) {
                showDefaultImage()
            }
        })
    }

    private fun setImageResource( image: Int){
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), image))
    }
}
