/*
 * Carries optional text for the detail rows shown after a successful transfer, such as amount,
 * accounts, pockets, concept, commission, references and phones.
 */
package app.transfer2

/**
 * All fourteen fields default to null, so callers pass only the rows they have as named arguments;
 * equality compares every field.
 */
data class SuccessDetailLabelVO(
  val amount: String? = null,
  val originAccount: String? = null,
  val destinationAccount: String? = null,
  val originPocket: String? = null,
  val destinationPocket: String? = null,
  val concept: String? = null,
  val beneficiary: String? = null,
  val commission: String? = null,
  val operationCode: String? = null,
  val availableDate: String? = null,
  val confirmationPhone: String? = null,
  val operationReference: String? = null,
  val ticketNumber: String? = null,
  val destinationPhone: String? = null
)
