/*
 * Dialog fragment that shows a Section's title in a toolbar and one Label per item. newInstance
 * stores the Section as a Serializable argument, and onCreateView reads it back and inflates the
 * binding. onViewCreated then sets up the toolbar and adds the labels, so content appears only
 * when the fragment is built through newInstance.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import androidx.databinding.DataBindingUtil
import app.databinding7.ScrollBindingBase as SuccessDetailBottomSheetBinding
import sendmoneycommonlayouts.LayoutIds
import app.transfer2.MenuOption
import app.transfer2.Section
import app.ui.base.BaseDialogFragment
import com.teldelix.widgets.components.labels.Label

class SuccessDetailBottomSheet : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: SuccessDetailBottomSheetBinding
    /**
     * Null when the argument is missing or not a Section, which leaves a null title and no labels.
     */
    private var params: Section? = null

    companion object {
        private const val ARGUMENT_SUCCESS_DETAIL = "ARGUMENT_SUCCESS_DETAIL"
        fun newInstance(successDetailParams: Section): SuccessDetailBottomSheet =
            SuccessDetailBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARGUMENT_SUCCESS_DETAIL, successDetailParams)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.VoucherAppTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // as? yields null for a value of the wrong type instead of throwing.
        params = arguments?.getSerializable(ARGUMENT_SUCCESS_DETAIL) as? Section
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.success_detail_bottom_sheet, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = binding.scrollContent.toolbar
        setupToolbar(toolbar, params?.title)
        populateLabels()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun populateLabels() {
        with(binding) {
            // Null items leave the container empty.
            params?.items?.let { items ->
                val views = createLabels(items)
                addLabels(views)
            }
        }
    }

    fun createLabels(items: List<MenuOption>): List<Label> {
        // Each option's description goes into the footer; requireContext throws if the fragment is
        // not attached.
        return items.map { menuOption -> Label(requireContext()).apply {
            title = menuOption.title
            subtitle = menuOption.subtitle
            footerMiniLabel = menuOption.description
        } }
    }

    private fun addLabels(labels: List<Label>) {
        // Labels are appended in item order to the freshly inflated container, so re-creating the
        // view does not duplicate them.
        labels.forEach { label -> binding.container.addView(label) }
    }

}
