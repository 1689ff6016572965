/*
 * Shows a full-screen dialog that lists the items of a DetailParams as Label views under a toolbar
 * titled with its title. newInstance stores the params in the arguments, and onCreateView reads
 * them back and inflates the binding. onViewCreated then sets up the toolbar and builds one Label
 * per item, appending each to the binding's container in list order. The labels need the binding
 * and an attached context, so showLabels works only after onCreateView has run.
 */
package ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.common.DetailDialogFragmentBinding
import app.ui.base.BaseDialogFragment
import com.teldelix.widgets.components.labels.Label
import model.DetailItem
import model.DetailParams

class DetailDialogFragment : BaseDialogFragment() {
    lateinit var binding: DetailDialogFragmentBinding

    private var fullDetail: DetailParams? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because it has to be in place before the dialog itself is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, app.resources.R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments are missing or hold something other than DetailParams, fullDetail stays
        // null, the toolbar gets a null title and no labels are shown.
        fullDetail = arguments?.getSerializable("ARGUMENT_FULL_DETAIL") as? DetailParams
        binding = DetailDialogFragmentBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar: Toolbar = binding.toolbarContainer.toolbar

        setupToolbar(toolbar, fullDetail?.title)
        showLabels()
    }

    fun showLabels() {
        // A null params object or a null items list adds nothing, and an empty list adds no views.
        fullDetail?.items?.let {
            addLabels(
                createLabels(
                    it
                )
            )
        }
    }

    fun addLabels(labels: List<Label>) {
        labels.forEach { label ->
            binding.container.addView(label)
        }
    }

    fun createLabels(items: List<DetailItem>): List<Label> {
        val labels = mutableListOf<Label>()
        items.forEach {
            // requireContext throws if the fragment is not attached, so createLabels must only run
            // while it is attached.
            val label = Label(requireContext())
            label.apply {
                title = it.title
                subtitle = it.subtitle
                footerMiniLabel = it.footerMiniLabel
            }
            labels.add(label)
        }

        // The caller gets a read-only copy rather than the mutable working list.
        return labels.toList()
    }

    private val viewCache = HashMap<Any, Any>()
    override fun clearCachedViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared once the view is gone, so no entries outlive the view hierarchy.
        clearCachedViews()
    }

    companion object {
        fun newInstance(detailParams: DetailParams): DetailDialogFragment {
            val fragment = DetailDialogFragment()
            val args = Bundle().apply {
                putSerializable("ARGUMENT_FULL_DETAIL", detailParams)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
