/*
 * Shows the review step of a payment-method change before it is submitted, reading one summary
 * object from a QuaviRaViewModel that Koin shares at activity scope. After onCreateView inflates
 * the lateinit binding, onViewCreated starts the observer. On each emission the observer fills the
 * header, formatted amount, fee details, payment-type tags and a description. Most of these steps
 * branch on toPaymentMethod, so FixedFee, PaymentInInstalments and EndMonth each get their own
 * title, fee text and description. The main button hands the choice back to the view model for
 * submission.
 */
package com.braroto.drarivan.presentation.fragments.quavira

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.action.BaseViewModel
import app.databinding8.QuaviraSummaryBinding as FragmentChangePocketSummaryBinding
import app.resources4.Dimens
import app.tags.TagVO
import app.ui.base.BaseFragment2
import app.util2.LocalizedAmountFormatter
import com.braroto.bancamovil.android_ui_core.presentation.QuaviraPaymentSummaryView.PaymentType
import app.offer.PeriodUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import payment.model.InstalmentType
import resources.R
import selrelio.viewmodel.QuaviRaViewModel

class ChangePocketSummaryFragment : BaseFragment2<QuaviRaViewModel, QuaviRaViewModel.ViewAction, BaseViewModel.UiEvent>()  {

    override val viewModel: QuaviRaViewModel by sharedViewModel()
    lateinit var binding: FragmentChangePocketSummaryBinding
    override var screenName: String = "GestionPagoMultibolsilloResumen"



    fun observeViewModel() {
        // Fee, commission and amount fields are applied only when present, so a null leaves
        // whatever the view already shows.
        viewModel.getChangeSummaryLiveData().observe(viewLifecycleOwner) { changePocketSummary ->

            changePocketSummary.firstFee?.let { binding.quaviraPaymentResumeView.setFirstFee(it) }
            changePocketSummary.othersFees?.let { binding.quaviraPaymentResumeView.setOthersFees(it) }
            changePocketSummary.commissionCents?.let { binding.quaviraPaymentResumeView.setCommission(it) }
            // Formatting needs a Context, so the amount is skipped while the fragment is detached.
            context?.let { ctx ->
                binding.textAmount.text = LocalizedAmountFormatter().formatWithSizes(
                    ctx, changePocketSummary.movementAmount,
                    Dimens.amountLarge, Dimens.amountSmall
                )
            }
            binding.textHeaderLabel.text = changePocketSummary.movementType
            binding.textHeaderTitle.text = changePocketSummary.movementTitle

            // Fee configuration
            if (changePocketSummary.toPaymentMethod == InstalmentType.PaymentInInstalments) {
                binding.quaviraPaymentResumeView.setNumberFee(changePocketSummary.instalment?.value.toString())
                viewModel.setTitle(getString(R.string.quavira_option_instalments_title))
            } else if (changePocketSummary.toPaymentMethod == InstalmentType.FixedFee) {
                // For a fixed fee, the fee slot shows the monthly fee formatted with the fee
                // sizes, or an empty string when monthlyFee is null.
                context?.let { ctx ->
                    binding.quaviraPaymentResumeView.numberFeeText.text = LocalizedAmountFormatter().formatWithSizes(
                        ctx,
                        changePocketSummary.monthlyFee ?: "",
                        Dimens.feeLarge, Dimens.feeSmall
                    )
                }
                viewModel.setTitle(getString(R.string.quavira_option_fixed_title))
                // Fee value changeable
                binding.quaviraPaymentResumeView.setOnClickChangeFee {
                    // Only the fixed-fee branch registers this change-fee click, which calls
                    // showPersonalizeCard.
                    viewModel.showPersonalizeCard()
                }
            } else if( changePocketSummary.toPaymentMethod == InstalmentType.EndMonth ){
                // End of month sets only the title and leaves the fee number and click handler as
                // they were.
                viewModel.setTitle(getString(R.string.quavira_option_end_month_title))
            }

            // Fee type text configuration
            changePocketSummary.instalment?.let { instalment ->
                val instalmentValue = context?.let { ctx ->
                    ctx.resources.getQuantityString(when (instalment.type) {
                        // The plural resource is chosen by period unit, and the instalment value
                        // is the quantity. For example, value 3 with MONTHS calls
                        // getQuantityString on the month plural with 3. This when has no else, so
                        // it must cover every PeriodUnit.
                        PeriodUnit.DAYS -> R.plurals.instalment_type_day
                        PeriodUnit.WEEKS -> R.plurals.instalment_type_week
                        PeriodUnit.MONTHS -> R.plurals.instalment_type_month
                    }, instalment.value
                    )
                } ?: ""
                // Without a context, the type text is set to an empty string.
                binding.quaviraPaymentResumeView.setTypeFee(instalmentValue)
            }
            // Maps the domain InstalmentType to the view's own PaymentType; a null or any other
            // target method passes null.
            val paymentType = when (changePocketSummary.toPaymentMethod) {
                InstalmentType.FixedFee -> PaymentType.FixedFee
                InstalmentType.PaymentInInstalments -> PaymentType.PaymentInInstalments
                InstalmentType.EndMonth -> PaymentType.EndMonth
                else -> null
            }
            binding.quaviraPaymentResumeView.setPaymentType(paymentType)
            // The before-commission value is sent as a pair: the display text, empty when missing,
            // and the cents value as received.
            binding.quaviraPaymentResumeView.setBeforeCommision(
                Pair(
                    changePocketSummary.amountBeforePayment ?: "",
                    changePocketSummary.amountBeforePaymentCents
                )
            )

            binding.quaviraPaymentResumeView.setAfterCommision(changePocketSummary.amountAfterPayment ?: "")


            // Payment type configuration labels
            fun getPaymentTagLabel(type: InstalmentType?): String? {
                // Builds the tag label for a method. Only the fixed-fee label embeds a value, the
                // current summary's monthly fee, and any other type gives null. It reads the
                // fragment's resources, which requires the fragment to be attached.
                return when (type) {
                    InstalmentType.FixedFee ->
                        resources.getString(
                            R.string.fixed_fee_payment_tag,
                            changePocketSummary.monthlyFee
                        )

                    InstalmentType.PaymentInInstalments ->
                        resources.getString(R.string.instalments_payment_tag)

                    InstalmentType.EndMonth -> resources.getString(R.string.end_month_payment_tag)
                    else -> null
                }
            }

            changePocketSummary.fromPaymentMethod?.let {
                // The source tag passes an explicit white colour, while the target tag below uses
                // TagVO's default and is then refreshed.
                binding.firstTag.setTagVo(
                    TagVO(
                        getPaymentTagLabel(it),
                        "#FFFFFF"
                    )
                )
            }
            changePocketSummary.toPaymentMethod?.let {
                binding.secondTag.setTagVo(TagVO(getPaymentTagLabel(it)))

                binding.secondTag.refresh()
            }

            //Texto de la descripción de la tarjeta.
            when (changePocketSummary.toPaymentMethod) {
                // Description arguments differ by target method: fixed fee takes percentage, first
                // fee and total, and instalments take commission cents and percentage. Any method
                // outside the three leaves the description text unchanged.
                InstalmentType.FixedFee -> {
                    binding.quaviraPaymentResumeView.endDescriptionText.text = getString(
                        R.string.ci_first_payment_label,
                        changePocketSummary.commissionPercentage,
                        changePocketSummary.firstFee,
                        changePocketSummary.totalAmount
                    )
                }

                InstalmentType.PaymentInInstalments -> {
                    binding.quaviraPaymentResumeView.endDescriptionText.text = getString(
                        R.string.first_payment_label,
                        changePocketSummary.commissionCents,
                        changePocketSummary.commissionPercentage
                    )
                }

                InstalmentType.EndMonth -> {
                    // End of month uses the three-argument label only when a delay interest is
                    // present; otherwise it uses the label that takes the annual interest alone.
                    if (changePocketSummary.delayInterest != null) {
                        binding.quaviraPaymentResumeView.endDescriptionText.text = getString(
                            R.string.ci_end_month_payment_label,
                            changePocketSummary.commissionPercentage,
                            changePocketSummary.annualInterest,
                            changePocketSummary.delayInterest
                        )
                    } else {
                        binding.quaviraPaymentResumeView.endDescriptionText.text = getString(
                            R.string.ci_end_month_payment_label2,
                            changePocketSummary.annualInterest
                        )
                    }
                }
                else -> {

                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) : View? {
        binding = FragmentChangePocketSummaryBinding.inflate(LayoutInflater.from(context), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Reports the summary-screen key to the view model each time the fragment starts.
        viewModel.openModalityInfo("gestionar_pago_resumen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The submission goes through the shared view model, and this fragment only renders the
        // summary it emits.
        binding.mainButton.setOnClickButton { viewModel.submitChangePocketChoice() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
