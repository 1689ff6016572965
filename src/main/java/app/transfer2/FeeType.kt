/*
 * Fee kinds, each with an integer code; UnknownType carries -1.
 */
package app.transfer2

enum class FeeType(val value: Int) {

    EndMonth(value = 1),
    PaymentInInstalments(value = 9),
    FixedFee(value = 15),
    UnknownType(value = -1);

    companion object
}
