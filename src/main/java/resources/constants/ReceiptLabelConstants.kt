package resources.constants

import com.braroto.bancamovil.particulares.R

/*
 * The receipt payment's pictures, as its models read them (resources.constants.NAME): each form
 * field's icon (DetailLabel.title) and each manual-entry alternative's icon (RetryPolicy.min).
 */

val pending_title = R.drawable.pay_receipt_field_date
val doing_start_title = R.drawable.pay_receipt_field
val doing_end_title = R.drawable.pay_receipt_field
val ko_start_title = R.drawable.pay_receipt_field
val ko_end_title = R.drawable.pay_receipt_field
val error_title = R.drawable.pay_receipt_field
val first_number_title = R.drawable.pay_receipt_field
val second_number_title = R.drawable.pay_receipt_field
val third_number_title = R.drawable.pay_receipt_field

val default_retry_min = R.drawable.pay_receipt_field
val extended_retry_min = R.drawable.pay_receipt_field
