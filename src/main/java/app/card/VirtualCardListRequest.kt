package app.card

/**
 * Request for a list of virtual cards of a card.
 *
 * @property cardId Identifier of the card
 * @property cardAlias Alias of the card (optional)
 * @property initDate Start of the date range (optional)
 * @property endDate End of the date range (optional)
 * @property moreData Optional
 * @property lessData Optional
 * @property periodData Period filter (optional)
 * @property stateFilter Filter of virtual cards by state. Possible values: "ACTIVA" (default), "CADUCADA", "CANCELADA", "REALIZADA".
 */
data class VirtualCardListRequest(
    val cardId: String,
    var cardAlias: String? = null,
    var initDate: Long? = null,
    var endDate: Long? = null,
    var moreData: String? = null,
    var lessData: Boolean? = null,
    var periodData: Int? = null,
    var stateFilter: StateFilter? = StateFilter.Active
)
