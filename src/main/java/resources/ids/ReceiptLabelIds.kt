package resources.ids

import com.braroto.bancamovil.particulares.R

/*
 * The receipt payment's resource ids, as its models read them (resources.ids.NAME): each form
 * field's label (DetailLabel: code = its title, icon = its subtitle, color = its hint, all strings),
 * the direct-debit switch's texts (AmountRange), the commission notices (StatusMessage) and the
 * manual-entry alternatives' texts (RetryPolicy: max = title, step = description).
 */

val pending = R.string.pay_receipt_date_title
val pending_icon = R.string.pay_receipt_date_subtitle
val doing_start = R.string.pay_receipt_issuer_title
val doing_start_icon = R.string.pay_receipt_issuer_subtitle
val doing_start_color = R.string.pay_receipt_issuer_hint
val doing_end = R.string.pay_receipt_nif_title
val doing_end_icon = R.string.pay_receipt_nif_subtitle
val doing_end_color = R.string.pay_receipt_nif_hint
val ko_start = R.string.pay_receipt_proof_title
val ko_start_icon = R.string.pay_receipt_proof_subtitle
val ko_start_color = R.string.pay_receipt_proof_hint
val ko_end = R.string.pay_receipt_record_title
val ko_end_icon = R.string.pay_receipt_record_subtitle
val ko_end_color = R.string.pay_receipt_record_hint
val errors = R.string.pay_receipt_specific_data_title
val error_icon = R.string.pay_receipt_specific_data_subtitle
val error_color = R.string.pay_receipt_specific_data_hint
val first_number = R.string.pay_receipt_issuer_title
val first_number_icon = R.string.pay_receipt_issuer_subtitle
val second_number = R.string.pay_receipt_reference_title
val second_number_icon = R.string.pay_receipt_reference_subtitle
val second_number_color = R.string.pay_receipt_reference_hint
val third_number = R.string.pay_receipt_identification_title
val third_number_icon = R.string.pay_receipt_identification_subtitle
val third_number_color = R.string.pay_receipt_identification_hint

val range_default_high = R.string.pay_receipt_direct_debit_title
val range_default_low = R.string.pay_receipt_direct_debit_description

val SUCCESS = R.string.pay_receipt_commission_account_free
val INFO = R.string.pay_receipt_commission_account
val WARNING = R.string.pay_receipt_commission_card
val FAILURE = R.string.pay_receipt_commission_card_free

val default_retry_max = R.string.pay_receipt_alternative_self_assessment
val default_retry_step = R.string.pay_receipt_alternative_self_assessment_description
val extended_retry_max = R.string.pay_receipt_alternative_receipt
val extended_retry_step = R.string.pay_receipt_alternative_receipt_description
