/*
 * Holds a postal address in which each of the ten parts is an optional string that defaults to
 * null. The hand-written toString, equals and hashCode all cover the same ten fields in
 * declaration order, which gives the value behaviour a data class would generate. Any field added
 * here must be added to all three.
 */
package app.client.address

class ClientAddress(
    val postalCode: String? = null,
    val countryCode: String? = null,
    val provinceCode: String? = null,
    val municipalyCode: String? = null,
    val roadTypeCode: String? = null,
    val location: String? = null,
    val street: String? = null,
    val number: String? = null,
    val lines: String? = null,
    val extension: String? = null
) {
    override fun toString(): String {
        // Null fields print as the text "null", so an empty address prints every field name with
        // null.
        return "ClientAddress(postalCode=$postalCode, countryCode=$countryCode, provinceCode=$provinceCode, municipalyCode=$municipalyCode, roadTypeCode=$roadTypeCode, location=$location, street=$street, number=$number, lines=$lines, extension=$extension)"
    }

    /**
     * Two addresses are equal only when every field matches, and a null field equals only another
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientAddress) return false

        if (postalCode != other.postalCode) return false
        if (countryCode != other.countryCode) return false
        if (provinceCode != other.provinceCode) return false
        if (municipalyCode != other.municipalyCode) return false
        if (roadTypeCode != other.roadTypeCode) return false
        if (location != other.location) return false
        if (street != other.street) return false
        if (number != other.number) return false
        if (lines != other.lines) return false
        if (extension != other.extension) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next field's hash, with null
        // counting as 0. An all-null address therefore hashes to 0, and equal addresses always
        // give equal hashes.
        var result = postalCode?.hashCode() ?: 0
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (provinceCode?.hashCode() ?: 0)
        result = 31 * result + (municipalyCode?.hashCode() ?: 0)
        result = 31 * result + (roadTypeCode?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (street?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (lines?.hashCode() ?: 0)
        result = 31 * result + (extension?.hashCode() ?: 0)
        return result
    }
}
