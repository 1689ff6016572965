package app.base

/**
 * Every field defaults to null, so any subset may be supplied, and subclasses can override the
 * open ones.
 *
 * The fields, in the order the provision responses (ParticularProvisionCheckResponse,
 * EnterpriseProvisionCheckResponse) pass them: the result, the PIN change, MSISDN and cGID, then
 * the licence number, the network-shared flag, the advice, and the two beta flags.
 */
open class ProvisionInitData (

  open val result: String? = null,

  open val changePIN: String? = null,

  open val MSISDN: String? = null,

  open val cGID: String? = null,

  open val licence: String? = null,

  open val shared: String? = null,

  open val advice: String? = null,

  open val betaAllowed: Boolean? = null,

  open val betaOn: Boolean? = null

) {

  /*
   * The same fields under the names the use cases read them by (the fifth to ninth field): the
   * licence is saved as the license number, shared as the network-shared value, advice as the
   * advice, and the beta flags open the beta manager.
   */

  open val changePin: String?
    get() = licence

  open val msisdn: String?
    get() = shared

  open val cgid: String?
    get() = advice

  open val nactiva: Boolean?
    get() = betaAllowed

  open val clientId: Boolean?
    get() = betaOn
}
