/*
 * Five serializable singleton product kinds, so a when over them can be exhaustive without else.
 */
package product

import java.io.Serializable

sealed class ProductType : Serializable {
    object Checking : ProductType()
    object Savings : ProductType()
    object Loan : ProductType()
    object Deposit : ProductType()
    object Fund : ProductType()
}
