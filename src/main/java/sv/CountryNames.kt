package sv

/** The phone-prefix country, [countries.Country]. */
typealias Country = countries.Country
