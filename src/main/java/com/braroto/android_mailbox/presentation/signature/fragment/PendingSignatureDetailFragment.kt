/*
 * Shows the detail screen for one pending signature, driven by a SignatureViewModel that Koin
 * shares at activity scope. Once the view exists, the fragment wires the toolbar and the finish
 * button, then observes the view model. A Data state renders the header, parameters, groups,
 * interveners and an embedded documents fragment, then swaps the shimmer for the content; a
 * loading state does the reverse. Checkbox answers from the documents fragment go either to the
 * view model or straight to the finish button. The decline and loading streams feed back into that
 * checkbox and into the finish button's enabled state.
 */
package com.braroto.android_mailbox.presentation.signature.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import signature.interveners.IntervenerAdapter
import app.ui.base.BaseFragment2
import app.mapping2.SignatureGroupBottomSheet
import com.braroto.android_mailbox.R
import com.teldelix.widgets.utils.TextViewUtils
import app.action.BaseViewModel
import databinding.FragmentSignatureDetailBinding
import app.ui.binding3.ItemTitleBinding
import app.ui.binding3.SeparatorTextBinding
import app.date.DateFormatter
import app.documents2.Document
import documentscomponent.DocumentsComponentFragment
import app2app.model.DocumentList
import app.tracking.mapping.MenuCategoryMapper
import app.contracts2.FieldType
import app.contracts2.Group2
import app.contracts2.Parameter
import com.squareup.picasso.Picasso
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util2.TextHelper
import app.util2.VisibilityUtils
import app.signature.viewmodel.SignatureViewModel
import app.vo.detail.DetailSignatureVO
import app.vo.detail.IntervenerVO

class PendingSignatureDetailFragment : BaseFragment2<SignatureViewModel, SignatureViewModel.Event, BaseViewModel.UiEvent>() {

    private lateinit var binding: FragmentSignatureDetailBinding
    /**
     * sharedViewModel resolves the instance from the activity's scope, so other fragments of the
     * same activity see the same state.
     */
    private val viewModelLazy: Lazy<SignatureViewModel> = sharedViewModel<SignatureViewModel>()
    /**
     * Assigned only when a Data state is rendered; the decline observer reads it, so a Data state
     * must arrive before decline emits or the access throws UninitializedPropertyAccessException.
     */
    private lateinit var documentsComponentFragment: DocumentsComponentFragment

    override val viewModel: SignatureViewModel
        get() = viewModelLazy.value

    override val screenName: String
        get() = "FirmaDiferida"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        binding = FragmentSignatureDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun renderHeader(detailsVo: DetailSignatureVO) {
        // With no remote icon, both the background and the drawable come from MenuCategoryMapper
        // keyed by iconId; otherwise Picasso loads the URL and falls back to img_header_default on
        // failure.
        if (detailsVo.urlIcon.isNullOrEmpty()) {
            binding.imgHeader.apply {
                setBackgroundResource(MenuCategoryMapper.INSTANCE.getLabelRes(detailsVo.iconId))
                setImageDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), MenuCategoryMapper.INSTANCE.getIconRes(detailsVo.iconId)))
            }
        } else {
            val request = Picasso.get().load(detailsVo.urlIcon)
            request.error(R.drawable.img_header_default)
            request.into(binding.imgHeader)
        }

        binding.headerTitle.text = detailsVo.headerTitle

        // Subtitles are only ever made visible here, so an empty subtitle leaves its view at the
        // visibility set by the layout.
        if (detailsVo.headerSubtitleFirst.isNotEmpty()) {
            binding.subtitleText.text = TextHelper.toSpanned(detailsVo.headerSubtitleFirst)
            binding.subtitleText.visibility = View.VISIBLE
        }
        if (detailsVo.headerSubtitleSecond.isNotEmpty()) {
            binding.valueText.text = TextHelper.toSpanned(detailsVo.headerSubtitleSecond)
            binding.valueText.visibility = View.VISIBLE
        }

        // A null dateEnd hides the whole end-date group; otherwise the remaining time is inserted
        // into the signature_end_date string and rendered as HTML.
        detailsVo.dateEnd?.let {
            val elapsed = DateFormatter.formatTimeUntil(requireContext(), it)
            binding.endProductDateText.text = TextHelper.toSpanned(getString(R.string.signature_end_date, elapsed))
        } ?: binding.endDateGroup.setVisibility(View.GONE)

        binding.iconImage.setImageResource(detailsVo.percentLeftImage)
    }

    private fun showDocumentsFragment(documents: List<Document>, documentRequired: Document?) {
        // With a required document, the checkbox answer goes to the view model; without one, it
        // enables or disables the finish button directly.
        documentsComponentFragment = DocumentsComponentFragment.newInstance(DocumentList(documents = documents)) { isChecked ->
            documentRequired?.let {
                viewModel.onSignatureDocumentAnswered(isChecked)
            } ?: run {
                binding.btnFinish.isEnabled = isChecked
            }
        }

        // The transaction runs on the activity's fragment manager but targets a container inside
        // this fragment's layout; replace swaps out any fragment left there by an earlier Data
        // state.
        val trans = requireActivity().supportFragmentManager.beginTransaction()
        trans.replace(binding.documentsFragment.id, documentsComponentFragment, "DocumentsComponentFragment.TAG")
        trans.commit()
    }

    private fun renderGroups(groups: List<Group2>?) {
        // Clearing first keeps repeated Data states from stacking duplicate rows. Groups without a
        // label are skipped. Inside the lambda the local binding shadows the field, hence
        // this.binding.
        binding.groupsContainer.removeAllViews()
        groups?.forEachIndexed { index, group ->
            group.groupLabel?.let {
                val binding = SeparatorTextBinding.inflate(layoutInflater)
                binding.groupTitle.text = it
                // The bottom divider appears only on the last index; with three groups, only index
                // 2 shows it.
                binding.dividerBottom.visibility = VisibilityUtils.visibleOrGone(index == groups.size - 1)

                // Each row captures its own group, so the bottom sheet opens with the group that
                // was tapped.
                binding.root.setOnClickListener {
                    val groupBottomSheet = SignatureGroupBottomSheet.newInstance(group)
                    groupBottomSheet.show(parentFragmentManager, "SignatureGroupBottomSheet.TAG")
                }

                this.binding.groupsContainer.addView(binding.root)
                this.binding.groupsContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Content is filled before the header and parameter sections are revealed, so they never
     * appear half-populated.
     */
    private fun renderDetails(detailsVo: DetailSignatureVO) {
        renderHeader(detailsVo)
        renderParams(detailsVo.parameters, detailsVo.urlLanding)
        renderGroups(detailsVo.groups)

        binding.header.visibility = View.VISIBLE
        binding.paramsSection.visibility = View.VISIBLE
    }

    private fun renderIntervenors(intervenors: List<IntervenerVO>) {
        // A new adapter is built on every Data state. Nested scrolling is turned off so the list
        // does not scroll on its own.
        val adapter = IntervenerAdapter(intervenors)
        val signatureList = binding.itemsList
        signatureList.layoutManager = LinearLayoutManager(requireContext())
        signatureList.adapter = adapter
        signatureList.isNestedScrollingEnabled = false

        binding.intervenerSection.visibility = View.VISIBLE
    }

    private fun renderParams(params: List<Parameter>?, urlLanding: String?) {
        binding.paramsContainer.removeAllViews()
        params?.forEach { param ->
            val binding = ItemTitleBinding.inflate(layoutInflater)
            binding.title.text = param.label

            // Values are joined as HTML so mail, phone and URL entries become links
            val valuesBuilder = StringBuilder()
            param.values?.forEach {
                // The separator goes only between values, so values a and b give "a<br/>b".
                if (valuesBuilder.isNotEmpty()) {
                    valuesBuilder.append("<br/>")
                }

                // A MAIL value v becomes an anchor with href mailto:v and v as its text; PHONE
                // uses tel:, URL links to itself, and any other type is appended as raw text.
                val formatted = when (it.valueType) {
                    FieldType.MAIL -> "<a href=\"mailto:${it.value}\">${it.value}</a>"
                    FieldType.PHONE -> "<a href=\"tel:${it.value}\">${it.value}</a>"
                    FieldType.URL -> "<a href=\"${it.value}\">${it.value}</a>"
                    else -> it.value
                }
                valuesBuilder.append(formatted)
            }

            binding.subtitle.text = TextHelper.toSpanned(valuesBuilder.toString())
            // LinkMovementMethod makes the generated anchors clickable, and the underlines are
            // stripped after the text is set.
            binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
            TextViewUtils.INSTANCE.stripUnderlines(binding.subtitle)
            this.binding.paramsContainer.addView(binding.root)
            this.binding.paramsContainer.visibility = View.VISIBLE
        }

        // A non-empty landing URL reveals the second button; opening the URL is left to the view
        // model.
        if (!urlLanding.isNullOrEmpty()) {
            with(binding.secondButton) {
                setOnClickListener {
                    viewModel.openUrl(urlLanding)
                }
                visibility = View.VISIBLE
            }
        }
    }

    private fun observeViewModel() {
        // The local copy reads the lazy once for both registrations.
        val viewModel = viewModel
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is SignatureViewModel.ViewState.Data -> {
                    val detailsVo: DetailSignatureVO = it.detailSignatureVO
                    renderDetails(detailsVo)
                    renderIntervenors(detailsVo.interveners)
                    // Every DataState builds a new documents fragment in place of the previous one. It
                    // is also the only place documentsComponentFragment is assigned.
                    showDocumentsFragment(detailsVo.documents, detailsVo.documentRequired)
                    showLoading(false)
                }
                is SignatureViewModel.ViewState.LoadingState -> showLoading(true)
            }
        })

        // Each decline emission is pushed into the documents fragment's accept checkbox.
        viewModel.decline.observe(viewLifecycleOwner, Observer {
            documentsComponentFragment.setAcceptChecked(it)
        })
        // The finish button is enabled exactly when loading emits true.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.btnFinish.isEnabled = it
        })
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { lifecycleActivity?.onBackPressed() }
    }

    private fun setupFinishButton() {
        binding.btnFinish.setOnClickListener {
            val title = getString(R.string.operation_go_to_mailbox_title)
            val description = getString(R.string.operation_go_to_mailbox_subtitle)

            // The resolved title and description strings are handed to the view model along with
            // the finish request.
            viewModel.finishSignature(title, description)
        }
    }

    /**
     * Content and shimmer are mutually exclusive. The shimmer animation is started when shown and
     * stopped when hidden.
     */
    private fun showLoading(visible: Boolean) {
        binding.btnFinish.visibility = VisibilityUtils.visibleOrGone(!visible)
        binding.scroll.visibility = VisibilityUtils.visibleOrGone(!visible)

        with(binding.shimmerLayout) {
            visibility = VisibilityUtils.visibleOrGone(visible)
            if (visible) {
                startShimmer()
            } else {
                stopShimmer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners are installed before the observers, so they are in place when the first
        // state renders.
        setupToolbar()
        setupFinishButton()
        observeViewModel()
    }
}
