/*
 * Provision init result fields, all nullable and defaulting to null; only nactiva is mutable.
 */
package app.base

data class ProvisionInitResponse(
    val result: String? = null,

    val changePIN: String? = null,

    val MSISDN: String? = null,

    val cGID: String? = null,

    var nactiva: String? = null,

    val clientId: String? = null,
)
