/*
 * Builds a Hashtable snapshot of the support info exposed by the TasManager singleton. It holds
 * the library version and build, the configuration number and date, the device key and puid, plus
 * one nested string table per risk item. When collectSupportInfo returns null, the report holds
 * only a TAS_ERROR entry.
 */
package app.security

import tas.risk.TasManager
import java.text.SimpleDateFormat
import java.util.Hashtable
import java.util.Vector

class TalratiaReport {

    companion object {

        fun buildReport(): Hashtable<String, Any?> {

            val report = Hashtable<String, Any?>()
            val riskInfo = TasManager.getInstance().collectSupportInfo()
            if (riskInfo != null) {

                // One formatter serves every date, giving default-zone time to the second with no
                // zone suffix.
                val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val tasManager = TasManager.getInstance()
                report["TAS_PUID"] = tasManager.puid
                // The version is joined as major.minor, so 3 and 12 give "3.12".
                report["TAS_VERSION"] = riskInfo.major.toString() + "." + riskInfo.minor
                report["TAS_BUILD"] = riskInfo.build
                report["TAS_API_LEVEL"] = riskInfo.apiLevel
                report["TAS_LIB_CONF_NUMBER"] = riskInfo.confVer
                report["TAS_LIB_CONF_DATE"] = format.format(riskInfo.confLastUpdated)
                report["TAS_DEVICE_KEY"] = riskInfo.deviceKey

                // Item tables are collected into a Vector under TAS_RISK_ITEMS. An empty vector is
                // stored when items is null.
                val itemsInfo = Vector<Any?>()
                riskInfo.items?.let {
                    for (riskItem in riskInfo.items) {
                        val itemInfo = Hashtable<String, String>()
                        itemInfo["RISK_ADDITIONAL_DATA"] = riskItem.additionalData
                        itemInfo["RISK_CALC_DATE"] = format.format(riskItem.lastCalculated)
                        itemInfo["RISK_ID"] = riskItem.itemName
                        itemInfo["RISK_VALUE"] = riskItem.itemValue.toString() + ""
                        itemsInfo.add(itemInfo)
                    }
                }

                report["TAS_RISK_ITEMS"] = itemsInfo
            } else {
                report["TAS_ERROR"] = "NO INICIALIZADO"
            }

            return report
        }
    }
}
