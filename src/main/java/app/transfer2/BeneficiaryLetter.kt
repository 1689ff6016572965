/*
 * A serializable list item that holds a beneficiary name and its position in the list.
 */
package app.transfer2

import app.list.ListItem
import java.io.Serializable
import java.util.Locale

open class BeneficiaryLetter(
    val beneficiary: String,
    firstLetter: String = beneficiary.first().toString().uppercase(Locale.getDefault()),
    val indexInList: Int
) : ListItem(), Serializable
