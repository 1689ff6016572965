/*
 * Builds an insurance coverage detail screen by appending one inflated card after another to a
 * vertical content layout, picking the cards by which CoverageItem subtype the view model emits.
 * After onViewCreated wires the toolbar, two LiveData streams drive the screen: detailStates
 * renders a whole detail, and coverageUpdates patches single rows of the coverage toggle list.
 * That list's binding is kept in a field so later updates can reach it. The header section fades
 * out, and the toolbar title fades in, as the app bar collapses.
 */
package com.braroto.android_new_seguros.presentation.fragment.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment2
import com.teldelix.widgets.components.labels.AmountLabel
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import app.coverage.CodeLabel
import app.coverage.CoverageItem
import app.coverage.CoverageItemSimple
import app.coverage.PaymentSchedule
import app.coverage.SummaryItem
import ui.binding2.AmountRowBinding
import ui.binding2.AmountSummaryBinding
import ui.binding2.ButtonContainerBinding
import ui.binding2.ButtonRowBinding
import ui.binding2.CardContainerBinding
import ui.binding2.CoverageBinding
import ui.binding2.DetailScreenBinding2
import ui.binding2.IconRowBinding
import databinding.SectionBinding
import ui.binding2.SummaryCardsBinding
import ui.binding2.TitleBinding
import app.insurancedetail.InsuranceDetailViewModel
import alert.coverage.MiniStatus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.res3.Dimens
import app.res3.DrawableResources
import app.res3.StringResources
import app.res3.ViewIds
import app.tags.TagVO
import util.visibleOrGone
import app.action.BaseViewModel

/**
 * Fragment whose content is built in code from the view model's detail event, not declared in the
 * layout.
 */
class InsuranceDetailFragment : BaseFragment2<InsuranceDetailViewModel, InsuranceDetailViewModel.ViewEvent, BaseViewModel.UiEvent>() {

    /**
     * Set only by addCoverageOnOff, so it stays null for details without toggle items, and the
     * safe calls in the coverageUpdates observer then drop updates.
     */
    private  var coverageBinding : CoverageBinding? =null
    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: DetailScreenBinding2
    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments under
     * that activity see the same state.
     */
    override val viewModel: InsuranceDetailViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DetailScreenBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()
        }
    }

    private fun observeViewModel() {
      initBaseObservers()

        // When getContentIfNotHandled yields null the observer returns, so nothing is rendered for
        // that emission.
        viewModel.detailStates.observe(viewLifecycleOwner, Observer { userEvent ->
            val detail = userEvent.getContentIfNotHandled() ?: return@Observer
            renderDetail(detail)
        })
        viewModel.coverageUpdates.observe(viewLifecycleOwner, Observer { stateEvent ->
            val (coverageId, value) = stateEvent.getContentIfNotHandled() ?: return@Observer
            coverageBinding?.list?.updateCoverage(coverageId, value)
        })
    }

    /**
     * Cards appear in call order: header, subtype section, flat rate card, payment summary,
     * subtype amounts, toggles, sub-items. For example, a RiskCoverageItem with three subItems and
     * no items yields title, card, summary, two amounts, button, and a row list.
     */
    private fun renderDetail(coverage: CoverageItem) {
        bindHeader(coverage)
        if (coverage is CoverageItem.VehicleCoverageItem) addBrandAndPlate(coverage)
        else if (coverage is CoverageItem.RiskCoverageItem) addRiskDirection(coverage)
        addFlatRateButton()
        addBasicData(coverage.basicData)
        if (coverage is CoverageItem.RiskCoverageItem) {
            addVariableAmounts(coverage.variableData)
            addSimulationButton()
        } else if (coverage is CoverageItem.VariableCoverageItem) {
            addVariableAmount(coverage.variableData)
        }

        // items is nullable, and comparing to true treats null the same as empty.
        if (coverage.items?.isNotEmpty() == true) addCoverageOnOff(coverage.items)
        if (!coverage.subItems.isNullOrEmpty()) addCoverages(coverage.subItems)
    }

    private fun addFlatRateButton() {
        // Inflated without a parent, so contentLayout supplies layout params when the view is
        // added.
        val binding = CardContainerBinding.inflate(LayoutInflater.from(binding.root.context))
        binding.card.setOnClickListener { viewModel.showTypesManage() }
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * Fills the payment summary card; the three flags decide which groups show. For example,
     * isVisible=false, isEnabled=false, isActive=false shows the spacer and groupFirst and hides
     * cardFirst, cardSecond and groupSecond. With isActive=true instead, groupSecond shows and
     * groupFirst hides.
     */
    private fun addBasicData(basicData: PaymentSchedule) {
        val binding = SummaryCardsBinding.inflate(LayoutInflater.from(binding.root.context))
        val size = Dimens.AMOUNT_INTEGER_SIZE
        val sizeDecimal = Dimens.AMOUNT_DECIMAL_SIZE
        binding.amountFirst.bindAmount(
            basicData.monthPaymentValue,
            basicData.monthPaymentValueCurrency,
            size, sizeDecimal
        )
        binding.amountThird.bindAmount(
            basicData.yearPaymentValue,
            basicData.yearPaymentValueCurrency,
            size, sizeDecimal
        )
        binding.amountSecond.bindAmount(
            basicData.yearPaymentValue,
            basicData.yearPaymentValueCurrency,
            size, sizeDecimal
        )
        binding.amountThird.isEnabled = !basicData.isVisible
        binding.cardSecond.visibility = basicData.isVisible.visibleOrGone()
        binding.cardFirst.visibility = basicData.isEnabled.visibleOrGone()

        binding.spacer.visibility =
            if (!basicData.isEnabled && !basicData.isVisible) View.VISIBLE else View.GONE
        binding.groupSecond.visibility =
            (basicData.isVisible || basicData.isActive).visibleOrGone()
        binding.dividerBottom.visibility = basicData.isVisible.visibleOrGone()
        binding.groupFirst.visibility =
            (basicData.isVisible || basicData.isActive).not().visibleOrGone()
        binding.textFirst.text = basicData.nextPaymentDate
        var showError = false
        // description is used as an image URL; when it is null or empty the business text replaces
        // the image at once.
        if (basicData.description.isNullOrEmpty()) {
            showError = true
        } else {
            // Loading is asynchronous, so the fallback to the business text in onError happens
            // after this method has returned.
            Picasso.get().load(basicData.description)
                .into(binding.imageFirst, object : Callback {
                    override fun onSuccess() {}
                    override fun onError(ex: Exception) {
                        binding.imageFirst.isVisible = false
                        binding.textThird.isVisible = true
                        binding.textThird.text = basicData.business
                    }
                })
        }
        if (showError) {
            binding.imageFirst.isVisible = false
            binding.textThird.isVisible = true
            binding.textThird.text = basicData.business
        }
        // bindFlatRate runs only when isVisible is false, so it always receives false for that
        // argument here.
        if (!basicData.isVisible) bindFlatRate(binding, basicData.isActive, basicData.isVisible)
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * Toggle callbacks pass the row position and new status to the view model, which answers
     * through coverageUpdates.
     */
    private fun addCoverageOnOff(items: List<MiniStatus>) {
        val view = CoverageBinding.inflate(LayoutInflater.from(binding.root.context))
        view.list.addCoverages(items) { position, newStatus ->
            viewModel.onCoverageToggled(position, newStatus)
        }
        view.button.setOnClickListener { viewModel.openPrivacyUrl() }
        coverageBinding = view
        this.binding.contentLayout.addView(view.root)
    }

    /**
     * Vehicle section showing the model as the title and the plate as the message, with the
     * content layout forced visible.
     */
    private fun addBrandAndPlate(vehicle: CoverageItem.VehicleCoverageItem) {
        val binding = SectionBinding.inflate(LayoutInflater.from(binding.root.context))
        binding.titleText.text = vehicle.model
        with(binding.sectionContent) {
            rootLayout.visibility = View.VISIBLE
            messageText.text = vehicle.plate
        }
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * Risk items get a plain title row holding their risk direction.
     */
    private fun addRiskDirection(risk: CoverageItem.RiskCoverageItem) {
        val binding = TitleBinding.inflate(LayoutInflater.from(binding.root.context))
        binding.titleText.text = risk.riskDirection
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * A single amount row for variable coverages, where code supplies the amount and label the
     * currency text.
     */
    private fun addVariableAmount(variableData: CodeLabel) {
        val binding = AmountRowBinding.inflate(LayoutInflater.from(binding.root.context))
        binding.amount.bindAmount(
            variableData.code, variableData.label,
            Dimens.VARIABLE_INTEGER_SIZE, Dimens.VARIABLE_DECIMAL_SIZE
        )
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * Risk items show two amounts: total with description, and code with name, both at the
     * variable text sizes.
     */
    private fun addVariableAmounts(variableData: SummaryItem) {
        val binding = AmountSummaryBinding.inflate(LayoutInflater.from(binding.root.context))
        binding.firstAmount.bindAmount(
            variableData.total, variableData.description,
            Dimens.VARIABLE_INTEGER_SIZE, Dimens.VARIABLE_DECIMAL_SIZE
        )
        binding.secondAmount.bindAmount(
            variableData.code, variableData.name,
            Dimens.VARIABLE_INTEGER_SIZE, Dimens.VARIABLE_DECIMAL_SIZE
        )
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * This button opens the legal URL through the view model.
     */
    private fun addSimulationButton() {
        val binding = ButtonContainerBinding.inflate(LayoutInflater.from(binding.root.context))
        binding.button.setOnClickListener { viewModel.openLegalUrl() }
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * Lists sub-item titles, showing only the first two until the action button is tapped. For
     * example, five items leave rows 0 and 1 visible and rows 2 to 4 gone, with the button shown;
     * two items show both rows and hide the button.
     */
    private fun addCoverages(coverages: List<CoverageItemSimple>) {
        val binding = ButtonRowBinding.inflate(LayoutInflater.from(binding.root.context))
        with(binding.actionButton) {
            setOnClickListener {
                // Inside this with block, binding means the local ButtonRowBinding, so the
                // fragment's binding needs the qualified this below.
                binding.buttonContainer.children.forEach { it.isVisible = true }
                // INVISIBLE keeps the button's space, so the rows above it do not shift when it
                // disappears.
                binding.actionButton.visibility = View.INVISIBLE
                // The scroll is posted so it runs after the newly shown rows are laid out, letting
                // fullScroll reach the real bottom.
                this@InsuranceDetailFragment.binding.scrollView.post {
                    this@InsuranceDetailFragment.binding.scrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            visibility = (coverages.size > 2).visibleOrGone()
        }
        coverages.forEachIndexed { index, item ->
            val itemBinding = IconRowBinding.inflate(LayoutInflater.from(binding.root.context))
            itemBinding.label.text = item.title
            itemBinding.root.visibility = (index < 2).visibleOrGone()
            binding.buttonContainer.addView(itemBinding.root)
        }
        this.binding.contentLayout.addView(binding.root)
    }

    /**
     * Does nothing unless isActive. It then makes the second card a checked, clickable flat rate
     * card with its icon and text, enables amountThird instead of amountFirst, and moves the
     * divider from bottom to top.
     */
    private fun bindFlatRate(binding: SummaryCardsBinding, isActive: Boolean, isVisible: Boolean) {
        if (isActive) {
            binding.cardSecond.setOnClickListener { viewModel.openFlatRateDetail() }
            binding.amountFirst.isEnabled = !isActive
            binding.amountThird.isEnabled = isActive
            binding.dividerTop.visibility = true.visibleOrGone()
            binding.dividerBottom.visibility = View.GONE
            binding.cardSecond.visibility = isActive.visibleOrGone()
            binding.cardSecond.isChecked = isActive
            binding.imageSecond
                .setImageDrawable(ContextCompat.getDrawable(
                    requireContext(),
                    DrawableResources.FLAT_RATE_ICON))
            binding.textSecond.text = getString(StringResources.FLAT_RATE)
        }
    }

    /**
     * Text sizes are set before showAmount so the amount is drawn at those sizes.
     */
    private fun AmountLabel.bindAmount(
        amount: Long?, currency: String?,
        integerSize: Int, decimalSize: Int
    ) {
        textSizeInteger = integerSize
        textSizeDecimal = decimalSize
        showAmount(amount, currency)
    }


    /**
     * Fills the collapsing header section and sets the toolbar title to the coverage title.
     */
    private fun bindHeader(coverage: CoverageItem) {
        val toolbar = binding.appBar.findViewById<Toolbar>(ViewIds.TOOLBAR)
        val toolbarTextView = toolbar.findViewById<TextView>(ViewIds.TOOLBAR_TEXT_VIEW)
        toolbarTextView.text = coverage.title
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset: Float = Math.abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange
            val section = binding.section
            section.endIcon.alpha = 1 - offset
            section.cardView.alpha = 1 - offset
            section.headerLayout.alpha = 1 - offset
            val toolbar = binding.appBar.findViewById<Toolbar>(ViewIds.TOOLBAR)
            val toolbarTextView = toolbar.findViewById<TextView>(ViewIds.TOOLBAR_TEXT_VIEW)
            toolbarTextView.alpha = offset
        })
        with(binding.section) {
            // Only vehicle items load a brand image. The card appears, and the title's top margin
            // is adjusted, only after a successful load; an empty brandImage leaves the card as
            // inflated.
            if (coverage is CoverageItem.VehicleCoverageItem) {
                if (coverage.brandImage.isNotEmpty()) {
                    Picasso.get().load(coverage.brandImage).into(startIcon, object : Callback {
                        override fun onSuccess() {
                            cardView.visibility = View.VISIBLE
                            val layoutParams = valueText.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topMargin =
                                resources.getDimensionPixelSize(Dimens.INSURANCE_TITLE_TOP_MARGIN)
                        }
                        override fun onError(ex: Exception) {
                            cardView.visibility = View.GONE
                        }
                    })
                }
            } else {
                cardView.visibility=View.GONE
            }
            // level and stateIcon are used directly as drawable resource ids.
            contentLayout.background =
                ContextCompat.getDrawable(requireContext(), coverage.level)
            endIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    coverage.stateIcon
                )
            )
            valueText.text = coverage.title
            // The subtitle is shown as a tag with a white color string.
            tagView.tagVo = TagVO(coverage.subtitle, "#FFFFFF")
        }
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen from the background tracks it again.
        viewModel.trackInsuranceDetailScreen()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is released here to avoid holding the
        // destroyed view hierarchy.
        coverageBinding = null
    }
}
