/*
 * Displays a box of documents passed in as a serialized argument, with an accept switch whose
 * state is reported to a callback supplied by the caller. The view model is built from that
 * argument and exposes two streams. The box data sets the footer and the switch, and shows either
 * a document list or a single linked title. The file name stream is opened as a PDF. The switch
 * listener is bound before the observers, so the checked state applied from the box data also
 * reaches the callback.
 */
package ui.documents

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.documents.ui2.DocumentListAdapter
import documentbinding.FragmentDocumentComponentBinding
import documents.DocumentBoxViewModel
import app.documents2.Document
import app2app.model.DocumentList
import documentresources.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.date.PdfUtils
import app.action.BaseViewModel
import app.util2.TextHelper
import viewutils.visibleOrGone

class DocumentsFragment : BaseFragment<DocumentBoxViewModel, BaseViewModel.DefaultState, BaseViewModel.Navigation>() {
    // region Fragment properties
    companion object {
        /**
         * Only documentBoxVO travels in the arguments bundle; the isChecked callback is kept in a
         * field of this instance.
         */
        fun newInstance(documentBoxVO: DocumentList, isChecked: (Boolean) -> Unit): DocumentsFragment = DocumentsFragment()
            .apply {
                setOnCheckedChange(isChecked)
                val bundle = Bundle()
                bundle.putSerializable("DOCUMENT_BOX_VO", documentBoxVO)
                arguments = bundle
            }
    }
    private lateinit var binding: FragmentDocumentComponentBinding
    override val screenNameForTracking: String = "DocumentsComponentFragment"
    /**
     * Built lazily from the serialized box in the arguments, so requireArguments throws if the
     * fragment was created without them.
     */
    override val viewModel: DocumentBoxViewModel by viewModel(parameters = { parametersOf(requireArguments().getSerializable("DOCUMENT_BOX_VO")) })
    private var onCheckedChange: ((Boolean) -> Unit)? = null
    // endregion

    // region View setup
    private fun observeViewModel() {
        viewModel.getDocumentBoxData().observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let {
            binding.tvFooterDocuments.text = resources.getQuantityString(R.plurals.documents_footer, it.documents.size)
            binding.swAcceptDocuments.isChecked = it.isSigned()
            // More than one document shows the list with title as subtitle, and exactly one shows
            // a linked title built from reference. An empty list sets only the footer and the
            // switch.
            if (it.documents.size > 1) showDocumentsSection(it.documents, it.title)
            else if (it.documents.isNotEmpty()) showSingleDocument(it.documents[0], it.reference)
        }}

        viewModel.getFileNameData().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { uriAsString -> PdfUtils.openPdf(requireContext(), Uri.parse(uriAsString)) }
        }
    }

    private fun bindAcceptSwitch() {
        binding.swAcceptDocuments.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChange?.let {
                it.invoke(isChecked)
                binding.clDocuments.isSelected = isChecked
                binding.hideableGroup.visibility = isChecked.not().visibleOrGone()
            }
        }
    }

    private fun setDocumentAdapter(documentList: List<Document>) {
        binding.rvDocuments.adapter = DocumentListAdapter(documentList) { viewModel.downloadDocument(it) }
    }

    private fun showSingleDocument(document: Document, title: String?) {
        binding.tvSubtitleDocuments.visibility = View.GONE
        val documentName = document.title
        val documentNameLink = "<a href='0'>$documentName</a>"
        // Every occurrence of the document name in title is replaced ignoring case, so title "Sign
        // contract.pdf" with name "Contract.pdf" becomes "Sign <a href='0'>Contract.pdf</a>". A
        // null title gives the prefix string followed by the link.
        val singleString = title?.let { it.replace(documentName, documentNameLink, true) }
            ?: "${getString(R.string.documents_title_prefix)} $documentNameLink"
        TextHelper.setLinkedText(binding.tvTitleDocuments, getString(R.string.documents_title, singleString), object: TextHelper.LinkClickListener {
            override fun onLinkClick(index: String?) {
                // The link index is only checked for null, so any clicked link downloads this one
                // document.
                index?.let { viewModel.downloadDocument(document) }
            }
        })
    }

    private fun showDocumentsSection(documents: List<Document>, subtitle: String?) {
        setDocumentAdapter(documents)
        subtitle?.let { binding.tvSubtitleDocuments.text = it }
    }
    // endregion

    // region Public methods
    fun setOnCheckedChange(onCheckedChange: (Boolean) -> Unit) {
        this.onCheckedChange = onCheckedChange
    }

    fun setAcceptChecked(isChecked: Boolean) {
        // Needs the view to exist, since binding is assigned in onCreateView; a change of state
        // also fires the listener set in bindAcceptSwitch.
        binding.swAcceptDocuments.isChecked = isChecked
    }
    // endregion

    // region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDocumentComponentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAcceptSwitch()
        setupStatusBar()
        observeViewModel()
    }
    // endregion
}
