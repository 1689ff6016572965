package app.finance

/**
 * Each product type carries a fixed string value. NoProductType stands for the case with no
 * product.
 */
sealed class ProductType(val value: String) {
    /** The type's text under the name the loan mappers read it by. */
    val name: String get() = value

    object PersonalProductType : ProductType("personal")
    object MortgageProductType : ProductType("hipotecario")
    object NoProductType : ProductType("")
}
