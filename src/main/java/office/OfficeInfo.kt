package office

/**
 * @property code ........Id office.
 * @property longitude ...Longitude.
 * @property latitude ....Latitude.
 * @property address .....Address.
 * @property name ........Name of office.
 * @property opening .....Opening hours for the office.
 * @property phone .......Phone of office.
 * @property postCode ....Postal code of office
 * @property type ........Just the type of office or entity, depending on the case.
 * @property openingString The opening in plain text.
 * @property urlInfoOffice Link to the web to see more details of the office.
 * @property paramsInfoOffice If necessary add additional parameters to the URL.
 */
data class OfficeInfo(
    var code: String? = null,
    val longitude: Float = 0f,
    val latitude: Float = 0f,
    val address: String? = null,
    val name: String? = null,
    val opening: String? = null,
    val phone: String? = null,
    val postCode: String? = null,
    val type: String? = null,
    val town: String? = null,
    val province: String? = null,
    val pais: String? = null,
    val openingString: String? = null,
    val urlInfoOffice: String? = null,
    val paramsInfoOffice: String? = null,
    val openingRichString: String? = null) {

    /**
     * Prints all sixteen properties in declaration order, under the prefix "OfficeDTO" instead of
     * the class name. Because code is a var and a data class property, changing it changes equals
     * and hashCode, so an instance already used as a map key or set element stops being found.
     */
    override fun toString(): String {
      return "OfficeDTO(code=$code," +
              " longitude=$longitude," +
              " latitude=$latitude," +
              " address=$address," +
              " name=$name," +
              " opening=$opening," +
              " phone=$phone," +
              " postCode=$postCode," +
              " type=$type," +
              " town=$town," +
              " province=$province," +
              " pais=$pais," +
              " openingString=$openingString," +
              " urlInfoOffice=$urlInfoOffice," +
              " paramsInfoOffice=$paramsInfoOffice," +
              " openingRichString=$openingRichString)"
    }
}
