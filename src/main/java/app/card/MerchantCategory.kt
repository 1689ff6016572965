package app.card

enum class MerchantCategory(val code: Int) {
    ATM(1),
    SUPERMARKET(3),
    HYPERMARKET(4),
    DEPARTMENT_STORE(5),
    HEALTH_BEAUTY(6),
    HOTELS_APARTMENTS(7),
    RESTURANTS_BARS_CAFES(8),
    TRANSPORT(10),
    GAS_STATION(11),
    HIGHWAYS_GARAGES(12),
    CAR(13),
    PHONE(14),
    CLOTHES_SHOES(15),
    HOME(16),
    FURNITURE_DECORATION(17),
    HOME_APPLIANCES(18),
    LEISURE(19),
    VARIOUS(20),
    TRAVELS(9);

    companion object {

        /**
         * find returns the first declared constant whose code matches. Any unmatched code, such as
         * 2, maps to VARIOUS.
         */
        fun fromCode(code: Int) = values().find { it.code == code } ?: VARIOUS
    }
}
