package app.validation

import app.util2.ProductPair

/**
 * The validator types the receiver sheet sets on its IBAN field (InputNumberView.validatorType).
 * With a SWIFT code the destination is a foreign account: any non-empty number, with the account
 * number's hint and error. Without one, the field keeps the layout's default type, which also
 * accepts any non-empty text, with the IBAN's hint and error.
 */
object ValidatorConstants {
    @JvmField
    val ValidatorTypeWithSwift: ProductPair = ProductPair.ProductPairThree

    @JvmField
    val ValidatorTypeNotEmpty: ProductPair = ProductPair.ProductPairFour
}
