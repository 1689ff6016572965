/*
 * Serializable state of a periodic transfer setup: the enabled flag, accepted conditions, the
 * offered periodicities (eight code and label pairs by default) and the selected one, the amount,
 * the currency and the date range. The fields are mutable so screens can fill it in place.
 */
package app.transfer2

import java.io.Serializable

data class PeriodicSendingVO(
    var active: Boolean = true,
    var acceptConditions: Boolean = false,
    var periodicities: List<Periodicity> = listOf(
        Periodicity("A", "Anual"),
        Periodicity("T", "Trimestral"),
        Periodicity("S", "Semanal"),
        Periodicity("Q", "Quincenal"),
        Periodicity("E", "Semestral"),
        Periodicity("D", "Diaria"),
        Periodicity("B", "Bimensual"),
        Periodicity("M", "Mensual"),
    ),
    var periodicitySelected: Periodicity? = null,
    var sendAmount: Long? = null,
    var hostCoin: String? = null,
    var startDate: Long = System.currentTimeMillis(),
    var endDate: Long = System.currentTimeMillis(),
    var formattedStartDate: String? = null,
    var formattedEndDate: String? = null,
    var urlConditions: String? = null
) : Serializable {

    /** [active] and [acceptConditions] under the names the periodic sending dialog and the transfer screens use. */
    var isActive: Boolean
        get() = active
        @JvmName("setIsActive") set(value) { active = value }

    var isAcceptConditions: Boolean
        get() = acceptConditions
        @JvmName("setIsAcceptConditions") set(value) { acceptConditions = value }

    /**
     * Equality looks only at active, periodicitySelected, startDate and endDate; amount, currency,
     * conditions and formatted dates are ignored. Both dates default to the time of construction,
     * so two default instances made in different milliseconds are unequal.
     */
    override fun equals(other: Any?): Boolean {
        // Null or any other type yields false.
        val periodicSendingVo = other as? PeriodicSendingVO ?: return false
        return (active == periodicSendingVo.active &&
                periodicitySelected == periodicSendingVo.periodicitySelected &&
                startDate == periodicSendingVo.startDate &&
                endDate == periodicSendingVo.endDate)
    }

    override fun hashCode(): Int {
        // Hashes the same four fields as equals, so equal objects share a hash.
        var result = active.hashCode()
        result = 31 * result + (periodicitySelected?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + endDate.hashCode()
        return result
    }

}
