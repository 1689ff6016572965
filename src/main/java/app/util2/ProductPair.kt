/*
 * Four fixed pairs of a number from 1 to 4 and a string resource; pairs Two and Three share
 * resource W.
 */
package app.util2

import app.resources.StringResources

sealed class ProductPair(
    val first: Int,
    val second: Int
) {
    object ProductPairOne : ProductPair(1, StringResources.X)
    object ProductPairTwo : ProductPair(2, StringResources.W)
    object ProductPairThree : ProductPair(3, StringResources.W)
    object ProductPairFour : ProductPair(4, StringResources.Y)
}
