/*
 * Lists investment actions, each carrying the string code used in requests such as
 * UrlBrokenRequest.
 */
package app.investment

enum class InvestmentAction(val value: String) {
    CONTRACT_STOCKS("CONTRATAR_VALORES"),
    OP_STOCKS("OPERAR_VALORES"),
    DETAIL_STOCKS("DETALLE_VALORES"),
    DETAIL_FUND("DETALLE_FONDOS"),
    CONTRACT_FUND("CONTRATAR_FONDOS"),
    OP_FUND("OPERAR_FONDOS"),
    PORTFOLIO("PORTFOLIO"),
    NEW_FUND("NUEVO_FONDO"),
    MARKETS("MERCADOS")
}
