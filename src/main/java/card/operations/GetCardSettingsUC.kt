/*
 * Builds card settings from the session's parameter map and returns null when the session has no
 * params. List-valued keys that are missing or hold another type fall back to empty lists. The
 * months value becomes null unless it is an Int. The virtual-card expiry and currency entries are
 * turned from raw maps into typed objects and deduplicated.
 */
package card.operations

import app.card.CardSettings
import app.card.ExpirationTime
import app.card.VirtualCardCoin
import app.session3.SessionStateStore
import usecases.UseCase2
import usecases.UseCaseEmpty

class GetCardSettingsUC (
    private val sessionInterface: SessionStateStore,
): UseCase2<CardSettings, UseCaseEmpty>(){

    override fun run(params: UseCaseEmpty): CardSettings? {

      return  sessionInterface.getParams()?.let { params->
            CardSettings(params["MOTIVOS_BLOQ_TARJETAS"] as? List<String> ?: emptyList(),
            params["OPERACIONES_OCULTAS"] as? List<String> ?: emptyList(),
            params["PORCENTAJES_MODALIDAD_PAGO_TARJETAS"] as? List<String> ?: emptyList(),
            params["MESES_MAX_PAGO_TARJETAS"] as? Int,
            parseExpiryOptions(params["TJVIRTUALES_CADUCIDADES"] as? List<Map<String, Any?>>),
            parseCurrencies( params["TJVIRTUALES_MONEDAS"] as? List<Map<String, Any?>>))



        }
    }

    private fun parseCurrencies(list: List<Map<String, Any?>>?): List<VirtualCardCoin> {
        val resultList = arrayListOf<VirtualCardCoin>()
        list?.let{ list ->
            list.forEach{ virtualCardCurrency ->
                resultList.add(VirtualCardCoin(id = virtualCardCurrency["ID"] as String,
                    description = virtualCardCurrency["DESCRIPCION"] as String,
                    decimals = virtualCardCurrency["DECIMALES"] as Double,
                    currencyCode = virtualCardCurrency["CODIGO_MONEDA"] as String))
            }
        }
        // distinct drops entries equal under VirtualCardCoin's equals and keeps the first
        // occurrence order.
        return resultList.distinct()
    }


    private fun parseExpiryOptions(list: List<Map<String, Any?>>?): List<ExpirationTime> {
        val resultList = arrayListOf<ExpirationTime>()
        list?.let{ list ->
            list.forEach{paramVirtualExpiry ->
                resultList.add(ExpirationTime(id = paramVirtualExpiry["ID"] as String, description = paramVirtualExpiry["DESCRIPCION"] as String))
            }
        }

        return resultList.distinct()
    }
}
