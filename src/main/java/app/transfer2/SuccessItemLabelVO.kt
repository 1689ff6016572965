/*
 * Holds optional titles and subtitles for the success items: amount, beneficiary, favorite,
 * download and sytezaPaid.
 */
package app.transfer2

/**
 * Every field is a nullable String that defaults to null, and most of them come in title and
 * subtitle pairs.
 */
data class SuccessItemLabelVO(
  val amountTitle: String? = null,
  val amountNoCommission: String? = null,
  val beneficiaryTitle: String? = null,
  val beneficiarySubtitle: String? = null,
  val favoriteTitle: String? = null,
  val favoriteSubtitle: String? = null,
  val amountCommission: String? = null,
  val downloadTitle: String? = null,
  val downloadSubtitle: String? = null,
  val sytezaPaidTitle: String? = null,
  val sytezaPaidSubtitle: String? = null
)
