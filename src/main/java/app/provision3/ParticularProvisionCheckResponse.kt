/*
 * Holds a provisioning check response. Every field is optional and defaults to null. The inherited
 * fields are passed on to ProvisionInitData, and firstName is the only extra field, kept here
 * alone.
 */
package app.provision3

import app.base.ProvisionInitData

data class ParticularProvisionCheckResponse(
    override val result: String? = null,
    override val changePIN: String? = null,
    override val MSISDN: String? = null,
    override val cGID: String? = null,
    override val licence: String? = null,
    override val shared: String? = null,
    override val advice: String? = null,
    override val betaAllowed: Boolean? = null,
    override val betaOn: Boolean? = null,
    val firstName: String? = null,
) : ProvisionInitData( result, changePIN, MSISDN, cGID, licence, shared, advice, betaAllowed, betaOn)
