package app.finance

/**
 * Each product type carries a fixed string value. NoProductType stands for the case with no
 * product.
 */
sealed class ProductType(val value: String) {
    object PersonalProductType : ProductType("personal")
    object MortgageProductType : ProductType("hipotecario")
    object NoProductType : ProductType("")
}
