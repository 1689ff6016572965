/*
 * Internal fixed integer pairs taken from Dimens, one primary and one secondary.
 */
package app.consent2

import app.resources3.Dimens

internal sealed class Range(val first: Int, val second: Int) {

    object Primary : Range(Dimens.primaryFirst, Dimens.primarySecond)

    object Secondary : Range(Dimens.secondaryFirst, Dimens.secondarySecond)
}
