/*
 * Holds one pocket's transfer settings: its payment method, repayment and purchase instalment
 * lists, origin and destination flags, and a chosen purchase deadline.
 */
package app.transfer2

import app.offer.Instalment
import java.io.Serializable

/**
 * Only purchaseDeadlinesSelected can change after construction, and it is null until set; Java
 * serialization succeeds only if the FeeType and Instalment values are serializable too.
 */
data class SendMoneyPocketVO(
  val pocket: Int,
  val description: String = "",
  val methodOfPayment: FeeType = FeeType.EndMonth,
  val repaymentDeadlines: List<Instalment> = emptyList(),
  val purchaseDeadlines: List<Instalment> = emptyList(),
  val originTransfer: Boolean = false,
  val destinationTransfer: Boolean = false,
  var purchaseDeadlinesSelected: Int? = null
) : Serializable
