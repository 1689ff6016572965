package app.insurance2

/**
 * The policies under the name the on/off detail screen reads them by. An on/off insurance
 * ([OnOff]) is a [PolicyDetail.PolicyInsuranceData]: the members are that detail's own (its nuc,
 * title and subtitle) and its on/off data.
 */
interface Insurance {

    interface OnOff : Insurance {
        val nuc: String
        val title: String
        val subtitle: String
        val insuranceData: InsuranceOnOffData
    }
}
