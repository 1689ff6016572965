package app.color.mapping

import app.card.CardMovement
import app.card.model.PocketVO
import app.concept.MovementModels
import app.offer.OfferInsurance
import payment.model.PaymentPlan
import statement.ElleTia
import statement.ElleTiaDetail
import java.util.Locale

// The card mappings of [MovementMappers] in the extension form the Kotlin screens and view models
// call them by; each one is the mapping of the same name there.

fun CardMovement.toCardDetailVO(): MovementModels.CardMovementVO = MovementMappers.toCardDetailVO(this)

fun PaymentPlan.toTransactionVO(): PocketVO = MovementMappers.toTransactionVO(this)

fun ElleTia.toListItemVO(locale: Locale, currencyCode: String) = MovementMappers.toListItemVO(this, locale, currencyCode)

fun ElleTiaDetail.toDetailsVO(locale: Locale, currencyCode: String) = MovementMappers.toDetailsVO(this, locale, currencyCode)

fun OfferInsurance.toOfferInsuranceVO() = MovementMappers.toOfferInsuranceVO(this)
