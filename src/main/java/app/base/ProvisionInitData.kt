package app.base

/**
 * Every field defaults to null, so any subset may be supplied, and subclasses can override the
 * open ones.
 */
open class ProvisionInitData (

  open val result: String? = null,

  secondValue: String? = null,

  thirdValue: String? = null,

  fourthValue: String? = null,

  open val changePin: String? = null,

  open val msisdn: String? = null,

  open val cgid: String? = null,

  open val nactiva: Boolean? = null,

  open val clientId: Boolean? = null

)
