/*
 * Gives BaseAccount a concrete form in which every overridden property is an optional constructor
 * value defaulting to null. It adds a date and a count that belong to this type alone.
 */
package app.favorites

import app.account2.BaseAccount
import java.util.Date

class TransferDetail(
    override val contractId: String? = null,
    override val name: String? = null,
    override val reference: String? = null,
    override val number: Long? = null,
    override val status: String? = null,
    override val alias: String? = null,
    override val category: String? = null,
    override val label: String? = null,
    override val detail: String? = null,
    val date: Date? = null,
    val count: Int? = null
) : BaseAccount()
