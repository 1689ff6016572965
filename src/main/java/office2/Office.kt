/*
 * Holds one office's data as a plain value object. Every field has a default, so callers can pass
 * any subset by name, and only code can be reassigned after construction.
 */
package office2

data class Office(
    var code: String? = null,
    val longitude: Float = 0F,
    val latitude: Float = 0F,
    val address: String? = null,
    val name: String? = null,
    val opening: String? = null,
    val phone: String? = null,
    val postCode: String? = null,
    val type: OfficeType? = null,
    val town: String? = null,
    val province: String? = null,
    val pais: String? = null,
    val openingString: String? = null,
    val urlInfoOffice: String? = null,
    val paramsInfoOffice: String? = null,
    val openingRichString: String? = null
)
