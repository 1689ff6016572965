/*
 * Shows one insurance option in a fragment. newInstance stores a serialized InsuranceInfoVO in the
 * arguments and keeps the caller's switch and title callbacks in fields. onCreateView inflates the
 * binding, and onViewCreated then reads the VO, binds it and starts observing. Link taps in the
 * footer go to InsuranceInfoViewModel.downloadDocument, whose results come back through
 * getDocumentUrls and are opened as PDFs. The switch reports each change to the caller, but its
 * shown state is reset from the VO.
 */
package app.model7

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import app.action.BaseViewModel
import app.binding.shared.FragmentInsuranceInfoBinding
import app.date.PdfUtils
import app.documents2.Document
import app.ui.base.BaseFragment2
import app.util2.TextHelper
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceInfoFragment : BaseFragment2<InsuranceInfoViewModel, BaseViewModel.UiError, BaseViewModel.UiEvent>() {

    /**
     * Lazy with NONE skips synchronization, so the first read must happen on the main thread; Koin
     * supplies the view model for this fragment.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<InsuranceInfoViewModel>() }


    /**
     * Set only through setOnCheckedChange, normally from newInstance; while it is null, the switch
     * only restores its state.
     */
    private var onCheckedChange : ((Boolean) -> Unit)? = null

    private var onClick : (() -> Unit)? = null

    fun setOnCheckedChange(onCheckedChange: (Boolean) -> Unit) {
        this.onCheckedChange = onCheckedChange
    }

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInsuranceInfoBinding


    private fun observeDownloadUri() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; an event
        // whose getContent gives null opens nothing.
        viewModel.getDocumentUrls().observe(viewLifecycleOwner) { url ->
            url.getContent()?.let {
                PdfUtils.openPdf(requireContext(), Uri.parse(it))
            }
        }
    }


    /**
     * Read from the arguments in onViewCreated, before bindInsuranceInfo and the switch listener
     * read it.
     */
    private lateinit var  vo: InsuranceInfoVO

    private fun bindInsuranceInfo(){
        binding.insuranceContainer.isSelected = vo.isFeatured
        binding.swInsuranceSelector.isChecked = vo.isFeatured

        binding.swInsuranceSelector.setOnCheckedChangeListener(InsuranceSwitchListener(binding, this))

        binding.titleText.setOnClickListener {
            onClick?.invoke()
        }

        binding.tvTitle.text =vo.title
        binding.tvDescription.text = vo.link
        binding.tvInsuranceSelectorTitle.text =  vo.summary
        binding.secondText.text =  TextHelper.toSpanned(vo.footer)

        // Links inside the footer text download the referenced document
        TextHelper.setLinkedText(binding.secondText, vo.footer, object : TextHelper.LinkClickListener {
            override fun onLinkClick(link: String?) {
                // The title is fixed, so the view model names every footer download temp.pdf; a
                // null link is ignored.
                link?.let { viewModel.downloadDocument(Document("temp", link)) }
            }
        })



        // position is passed directly as a drawable resource id.
        binding.icon.setImageResource(vo.position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuranceInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before bindInsuranceInfo, which reads vo; a missing argument or one of another
        // type makes the cast throw.
        vo = requireArguments().getSerializable(INSURANCE_INFO_VO) as InsuranceInfoVO

        bindInsuranceInfo()

        observeBaseEvents()

        observeDownloadUri()
    }

    override fun provideViewModel(): InsuranceInfoViewModel {
        return viewModel
    }

    companion object {

        private const val INSURANCE_INFO_VO = "INSURANCE_INFO_VO"

        fun newInstance(insuranceInfoVO: InsuranceInfoVO, isChecked: (Boolean) -> Unit,
                        onClickMoreInfo: () -> Unit): InsuranceInfoFragment {

            val fragment = InsuranceInfoFragment()

            fragment.setOnCheckedChange (isChecked)

            fragment.setOnClick (onClickMoreInfo)

            val args = Bundle().apply {
                putSerializable(INSURANCE_INFO_VO, insuranceInfoVO)
            }

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Takes the fragment so it can reach the private onCheckedChange and vo, which a nested class
     * may read from its outer class.
     */
    class InsuranceSwitchListener(private val binding: FragmentInsuranceInfoBinding
                                  , private val fragment: InsuranceInfoFragment
    ) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
            // The caller gets the user's new value first, and only then is the switch reset below.
            fragment.onCheckedChange?.invoke(isChecked)

            // The displayed state always follows the VO, not the switch itself
            binding.insuranceContainer.isSelected = fragment.vo.isFeatured
            binding.swInsuranceSelector.isChecked = fragment.vo.isFeatured
        }

    }
}
