/*
 * A dialog fragment that shows a SuccessSection as a set of labels under a toolbar. newInstance
 * stores the section as a Serializable argument, and onCreateView reads it back and inflates the
 * binding. onViewCreated then sets the toolbar title and appends one Label per item to rootLayout.
 * The binding is lateinit, so populateLabels can run only after onCreateView has assigned it.
 */
package app.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.shared.BottomSheetSuccessUiDetailBinding
import app.resources4.ThemeStyles
import app.ui.base.BaseDialogFragment
import com.teldelix.widgets.components.labels.Label

class SuccessDetailSheet : BaseDialogFragment() {

    companion object Factory {
        fun newInstance(successDetailParams: SuccessSection) = SuccessDetailSheet().apply {
            arguments = Bundle().apply {
                // This key must match the one read in onCreateView, or successDetail stays null
                // and the sheet shows no labels.
                putSerializable("ARGUMENT_SUCCESS_DETAIL", successDetailParams)
            }
        }
    }

    private lateinit var binding: BottomSheetSuccessUiDetailBinding
    private var successDetail: SuccessSection? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            ThemeStyles.SUCCESS_SHEET
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The safe cast yields null instead of throwing when the argument is missing or of another
        // type.
        successDetail = arguments?.getSerializable("ARGUMENT_SUCCESS_DETAIL") as? SuccessSection
        binding = BottomSheetSuccessUiDetailBinding.inflate(layoutInflater)
        // Binds data-binding observation to the view lifecycle rather than the fragment's, so
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbarContainer.toolbar, successDetail?.title)
        populateLabels()
    }

    private fun populateLabels() {
        successDetail?.let {
            // A null item list returns from let so nothing is added, and an empty list simply
            // produces no labels.
            val labels = createLabels(it.items ?: return@let)
            addLabelViews(labels)
        }
    }

    private fun createLabels(items: List<SuccessEntry>): List<Label> {
        return items.map { item ->
            Label(requireContext()).apply {
                title = item.title
                subtitle = item.subtitle
                // The item's description goes into the label's footer mini label slot.
                footerMiniLabel = item.description
            }
        }
    }

    private fun addLabelViews(labels: List<Label>) {
        labels.forEach { binding.rootLayout.addView(it) }
    }
}
